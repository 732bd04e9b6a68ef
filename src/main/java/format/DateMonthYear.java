/*
 * A date format fixed to the day/month/year pattern, exposed as one shared instance. Equality
 * ignores the pattern, so every DateMonthYear equals every other and all of them share one
 * constant hash code.
 */
package format;

public final class DateMonthYear extends PatternFormat {

	public DateMonthYear(String pattern) {
		super(pattern);
	}
	
	public static final DateMonthYear monthYear = new DateMonthYear("dd/MM/yyyy");
	
	@Override
    public final boolean equals(Object other) { 
        if (this == other)
            return true;
        // Any DateMonthYear passes this check, so the stored pattern plays no part in equality.
        if (!(other instanceof DateMonthYear))
            return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        return 1868534307;
    }
	
	 @Override
	 public final String toString() {
	        return "DateMonthYear";
	    }
}
