package l7

typealias m_2 = retrofit2.Converter<Any?, Any?>
