/*
 * Mutable holder for one ad event's source, ad and card kinds, position and times.
 */
package ad.model;

public final class AdEvent {

  public String sourceId;

  public String sourceName;

  public AdUnionType unionType;

  public CardType cardType;

  public int position;

  public long timestamp;

  public long timeMillis;
}
