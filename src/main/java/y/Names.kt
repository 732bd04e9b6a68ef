package y

/* Coil's request types under the names the Baidu interstitial adapter's merged image-loading code uses. */

typealias f_2 = coil.request.ImageRequest
typealias j = coil.request.Options
typealias a_2 = coil.request.CachePolicy
typealias b = coil.request.DefaultRequestOptions
typealias d_2 = coil.request.ErrorResult
typealias i = coil.request.NullRequestDataException
