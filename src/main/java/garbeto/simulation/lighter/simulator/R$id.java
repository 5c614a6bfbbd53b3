/*
 * Holds integer ID constants, one per name, that code passes to lookups such as findViewById or
 * compares against a clicked item's ID. All values share prefix 0x7f09 and ascend in the
 * character-code order of the names, in which digits sort before capitals and capitals before
 * lower case. No value here matches one in the other resource classes shown, since each class uses
 * its own second byte and this class uses 0x09.
 */
package garbeto.simulation.lighter.simulator;

public final class R$id {
  /**
   * The two adContainer names sort lowest, so they hold the two smallest values, 0x7f09005a and
   * 0x7f09005b.
   */
  public static final int adContainerBanner = 0x7f09005a;

  public static final int adContainerNative = 0x7f09005b;

  public static final int bannerWrapper = 0x7f0900a9;

  public static final int barrier = 0x7f0900ab;

  public static final int bgLayout = 0x7f0900b0;

  public static final int bottomBannerAdLayout = 0x7f0900b3;

  public static final int bottomFgLayout = 0x7f0900b4;

  public static final int bottomNativeAdLayout = 0x7f0900b5;

  public static final int bounceLoader = 0x7f0900b9;

  public static final int btnAdChoices = 0x7f0900c0;

  public static final int btnArrowNext = 0x7f0900c1;

  public static final int btnArrowPrevious = 0x7f0900c2;

  public static final int btnCancel = 0x7f0900c3;

  public static final int btnCheck = 0x7f0900c4;

  public static final int btnClose = 0x7f0900c5;

  public static final int btnExit = 0x7f0900c6;

  public static final int btnFill = 0x7f0900c7;

  public static final int btnFlash = 0x7f0900c8;

  public static final int btnLighter = 0x7f0900c9;

  public static final int btnMatch = 0x7f0900ca;

  public static final int btnNext = 0x7f0900cb;

  public static final int btnPlay = 0x7f0900cc;

  public static final int btnRate = 0x7f0900cd;

  public static final int btnShare = 0x7f0900cf;

  public static final int btnSounds = 0x7f0900d0;

  public static final int btnVibration = 0x7f0900d1;

  public static final int btnVolume = 0x7f0900d2;

  public static final int divider = 0x7f090119;

  public static final int dots_indicator = 0x7f09011b;

  public static final int fgLayout = 0x7f09013f;

  public static final int fire = 0x7f090144;

  public static final int gas = 0x7f090151;

  /**
   * guideline, guideline2, guideline3, guidelineBg and guidelineFg take the consecutive values
   * 0x7f09015d to 0x7f090161, with the digit suffixes placed before the capital ones.
   */
  public static final int guideline = 0x7f09015d;

  public static final int guideline2 = 0x7f09015e;

  public static final int guideline3 = 0x7f09015f;

  public static final int guidelineBg = 0x7f090160;

  public static final int guidelineFg = 0x7f090161;

  public static final int homeFragment = 0x7f090168;

  public static final int imgThumbnail = 0x7f090172;

  public static final int ivMatch = 0x7f090181;

  public static final int ivMatchBox = 0x7f090182;

  public static final int ivTutorial = 0x7f090183;

  public static final int layoutRoot = 0x7f090188;

  public static final int layoutSettings = 0x7f090189;

  public static final int layoutTouch = 0x7f09018a;

  /**
   * lighter at 0x7f09018f sorts before lighterFragment, lighterListFragment and
   * lighterSoundsDialogFragment because a name that is a prefix of another comes first.
   */
  public static final int lighter = 0x7f09018f;

  public static final int lighterFragment = 0x7f090190;

  public static final int lighterListFragment = 0x7f090191;

  public static final int lighterSoundsDialogFragment = 0x7f090192;

  public static final int match = 0x7f0901a4;

  public static final int matchBoxFragment = 0x7f0901a5;

  public static final int matchBoxListFragment = 0x7f0901a6;

  public static final int matchFragment = 0x7f0901a7;

  public static final int menu_settings = 0x7f0901bf;

  public static final int nativeWrapper = 0x7f0901e2;

  public static final int nav_host_fragment_lighter = 0x7f0901e6;

  public static final int ngLighter = 0x7f0901f9;

  public static final int progress = 0x7f090222;

  public static final int rvLighters = 0x7f090232;

  public static final int rvMatch = 0x7f090233;

  public static final int rvSoundList = 0x7f090234;

  public static final int settingsFragment = 0x7f09025f;

  public static final int smoke = 0x7f09026e;

  public static final int spark = 0x7f090276;

  public static final int targetView = 0x7f0902a5;

  public static final int toolbar = 0x7f0902c1;

  public static final int topBgLayout = 0x7f0902c3;

  public static final int topFgLayout = 0x7f0902c4;

  /**
   * tutText and tutTitle sort before tutorial because the capital T has a lower character code
   * than the lower-case o.
   */
  public static final int tutText = 0x7f0902d0;

  public static final int tutTitle = 0x7f0902d1;

  public static final int tutorial = 0x7f0902d2;

  public static final int tutorialFire = 0x7f0902d3;

  public static final int tutorialShake = 0x7f0902d4;

  public static final int tvName = 0x7f0902d5;

  public static final int txtDialogTitle = 0x7f0902d6;

  public static final int view_pager = 0x7f0902e0;

  public static final int wrapperBannerLayout = 0x7f0902f5;

  public static final int wrapperNativeLayout = 0x7f0902f6;

  private R$id() {
  }
}
