/*
 * Holds app-wide settings as mutable static fields with empty-string defaults, so any screen can
 * read or write them without an instance, and the last write wins. Counter holds an int that
 * starts at zero. AdsConfig's INSTANCE exists for its path builders, which turn a match document
 * id into Firestore paths under MatchList. For example, id abc gives
 * MatchList/abc/LiveMatch/ScoreTeam1. team1 and team2 are written on an upcoming-match click and
 * read when ListRefreshTask titles the scorecard.
 */
package config;

/**
 * Values read from the ads document and the contact document, and the teams of the match the user
 * opened. Writers and readers all go through AdsConfig's static fields.
 */
public final class AppConfig {

    // interstitial counter
    public static final class Counter {
        public static int count;
    }

    public static final class AdsConfig {

        public static final AdsConfig INSTANCE = new AdsConfig();

        public static String message = "";
        public static String phone = "";
        public static boolean adsVisible;
        public static boolean fullAdsShow;
        public static String fullAdsName = "";
        public static String bannerAds = "";
        public static String telegram = "";
        public static String urlName = "";
        // cached small banner file
        public static String bannerPath = "";
        // cached dialog image file
        public static String adImagePath = "";
        public static String mobileNumber = "";
        public static String team1 = "";
        public static String team2 = "";

        private AdsConfig() {
        }

        public String scoreTeam1Path(String id) {
            return "MatchList/" + id + "/LiveMatch/ScoreTeam1";
        }

        public String scoreTeam2Path(String id) {
            return "MatchList/" + id + "/LiveMatch/ScoreTeam2";
        }

        public String runRatePath(String id) {
            return "MatchList/" + id + "/LiveMatch/RunRate";
        }

        /**
         * This path sits under SessionRate, unlike the other per-match paths, which sit under
         * LiveMatch.
         */
        public String matchRatePath(String id) {
            return "MatchList/" + id + "/SessionRate/MatchRate";
        }

        public String matchHeaderPath(String id) {
            return "MatchList/" + id;
        }

        public String inningPath(String id) {
            return "MatchList/" + id + "/LiveMatch/Inning";
        }
    }
}
