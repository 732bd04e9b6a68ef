package app.response

import app.result.AdResult

/** A request's answer as the request listeners hear it: the result of the call. */
class ResponseResult(@JvmField val result: AdResult)
