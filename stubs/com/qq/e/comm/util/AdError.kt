package com.qq.e.comm.util

/** Stand-in for the GDT SDK's error (see standin/BlankAd.kt): a code and its message. */
class AdError(val errorCode: Int, val errorMsg: String?)
