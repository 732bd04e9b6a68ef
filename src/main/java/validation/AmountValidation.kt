package validation

import util.ToastUtil

/** Whether this text is an amount a transaction can take: a number above zero. */
val String.isValid: Boolean get() = ToastUtil.isValidAmount(this)
