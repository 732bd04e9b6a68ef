package app.bubble

import app.ui.bubble.Palette

/** The onboarding bubble on show: its target. */
class BubbleState(val palette: Palette)
