package ad.model;

public enum AdUnionType {

  NO_VALUE,

  AD_UNION_EXCITATION,

  AD_UNION_INSERT,

  AD_UNION_FEED,

  AD_UNION_DRAW,
  ;

  public final String toLowerName() {
    // The root locale keeps the names the same under every device locale.
    return name().toLowerCase(java.util.Locale.ROOT);
  }
}
