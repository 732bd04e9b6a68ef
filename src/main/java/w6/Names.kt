package w6

typealias z_2 = okhttp3.MediaType
