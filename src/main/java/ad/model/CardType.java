/*
 * Enumerates card kinds; NO_VALUE is the first constant, with ordinal zero.
 */
package ad.model;

public enum CardType {

  NO_VALUE,

  VIDEO_CELL,

  VIDEO_HEAD,

  LIVE_CELL,

  LIVE_CARD,
  ;
}
