package c.c.b.i;

/**
 * String resource ids.
 */
public final class b_2
{
  /**
   * Compile-time constant: other classes inline it, so changing the value means recompiling them.
   */
  public static final int fcm_fallback_notification_channel_label = 2131755074;
}
