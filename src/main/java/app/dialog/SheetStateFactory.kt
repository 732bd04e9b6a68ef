package app.dialog

class SheetStateFactory(
    private val checked: Boolean,
    private val locked: Boolean
) : Function0<SheetState2> {
    override fun invoke(): SheetState2 = SheetState2(checked, locked)
}
