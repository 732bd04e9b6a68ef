package app.ads

import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.Options
import coil.size.Size
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat

/* The members of Coil's and kotlinx.serialization's types under the names the merged adapter code reads them by. */

internal val ImageRequest.f get() = transformations
internal val ImageRequest.d get() = bitmapConfig
internal val ImageRequest.k get() = allowHardware
internal val ImageRequest.c get() = target
internal val ImageRequest.l get() = allowRgb565
internal val ImageRequest.w get() = scale
internal val ImageRequest.m get() = premultipliedAlpha
internal val ImageRequest.h get() = headers
internal val ImageRequest.i get() = tags
internal val ImageRequest.x get() = parameters
internal val ImageRequest.n get() = memoryCachePolicy
internal val ImageRequest.o get() = diskCachePolicy
internal val ImageRequest.p get() = networkCachePolicy

internal val Options.a get() = context
internal val Options.b_3 get() = config
internal val Options.c get() = colorSpace
internal val Options.d get() = size
internal val Options.e get() = scale
internal val Options.f get() = allowInexactSize
internal val Options.g get() = allowRgb565
internal val Options.h get() = premultipliedAlpha
internal val Options.i get() = diskCacheKey
internal val Options.j get() = headers
internal val Options.k get() = tags
internal val Options.l get() = parameters
internal val Options.m get() = memoryCachePolicy
internal val Options.n get() = diskCachePolicy
internal val Options.o get() = networkCachePolicy

internal val CachePolicy.a get() = readEnabled

internal val Size.a get() = width
internal val Size.b_3 get() = height

@Suppress("UNCHECKED_CAST")
internal fun StringFormat.b(serializer: SerializationStrategy<Any?>, value: Any?) = encodeToString(serializer, value)
