package report

/** The outcome an ad event report carries. */
enum class ReportStatus { LOAD, EXPOSE, CLICK, CLOSE, FAIL }
