package n

typealias i = coil.ImageLoader
