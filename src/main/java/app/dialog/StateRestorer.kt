package app.dialog

object StateRestorer : Function1<SheetStateData, SheetState2> {
    override fun invoke(value: SheetStateData): SheetState2 {
        return SheetState2(value.checked, value.locked)
    }
}
