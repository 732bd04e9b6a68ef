package ad.model;

public enum AdUnionType {

  NO_VALUE,

  AD_UNION_EXCITATION,

  AD_UNION_INSERT,

  AD_UNION_FEED,

  AD_UNION_DRAW,
  ;

  public final String toLowerName() {
    // toLowerCase() uses the default locale, so the result can differ with device locale.
    return name().toLowerCase();
  }
}
