package fensarix.dif;

/**
 * <p>Title: Info</p> *
 */
public final class Info
{
  // The profile that constructors without a data manager fall back to.
  public static final String DEFAULT_PROFILE = "default";

  private Info()
  {
  }
}
