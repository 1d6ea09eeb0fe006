/*
 * Shows a live cricket scoreboard for one match. onCreate reads the match document id and status
 * from the host activity's intent and builds Firestore document references under that match.
 * onStart attaches a snapshot listener to each reference, as a ScoreBoardListener given this
 * fragment and a distinct number, and onStop removes them all. A TextToSpeech engine is created
 * lazily, shut down on pause when sound is on, rebuilt on resume and shut down on destroy. Banner,
 * banner text and a delayed full-screen ad come from AppConfig.AdsConfig, and most methods read
 * mContext, so the fragment must be attached first.
 */
package com.telbevel.cricketmatchline.ui.liveMatches.liveScoreBoard.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Objects;

import model.AdsLoader;


import app.ui.BaseFragment;

import com.telbevel.cricketmatchline.MultiClickListener;
import com.telbevel.cricketmatchline.R;

import utils.AdsPreference;
import config.AppConfig;

import app.databinding.AbstractMatchInfoBoardBinding;

import listeners.AdClickListener;

import app.cytaro.ScoreBoardListener;
import app.cytaro.ScoreboardTask;
import app.cytaro.TtsInitListener;

import timber.log.Timber;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import androidx.core.widget.TextViewCompat;

/**
 * Serves as the click listener for the two sound icons and the ad container, all wired in
 * initView.
 */
public final class LiveScoreBoardFragment extends BaseFragment implements View.OnClickListener {
	public static final int DEFAULT_INDEX = 0;
	public AbstractMatchInfoBoardBinding mBinding;
	public String matchDocumentId;
	public String matchStatus;
	public boolean soundOn;
	public boolean upcoming;
	/**
	 * Delay before onStart posts the full-screen ad task on the main looper: 3000 ms, so the task
	 * runs about three seconds after the fragment starts.
	 */
	public final long delayMs;
	public DocumentReference scoreTeam1Ref;
	public DocumentReference scoreTeam2Ref;
	public DocumentReference partnershipInfo;
	public DocumentReference batsman1Score;
	public DocumentReference batsman2Score;
	public DocumentReference bowlerInfo;
	public DocumentReference lambiSession;
	public DocumentReference runRateRef;
	public DocumentReference showAds;
	public DocumentReference session;
	public DocumentReference matchRateRef;
	public DocumentReference ballXRun;
	public DocumentReference ballXRunLambi;
	public DocumentReference otherMessage;
	public final FirebaseFirestore firestore;
	public DocumentReference adsRef;
	public String lastScore;
	public String lastCommentary;
	public String lastOver;
	public String lastWicket;
	public String lastSpeech;
	public String team1Score = "";
	public String team1Over = "";
	public String team2Score = "";
	public String team2Over = "";
	public DocumentReference lastBallDetail;
	public DocumentReference lastBall;
	public TextToSpeech tts;
	/**
	 * Set after onPause shuts the engine down, so onResume knows to drop it; without the flag,
	 * initTextToSpeech would keep the dead engine because tts is not null.
	 */
	public boolean ttsShutDown;
	public boolean matchLive;
	public boolean firstInning;
	public Drawable adImage;
	public AdsPreference prefs;
	public DocumentReference matchHeader;
	public DocumentReference inningRef;
	public AdsLoader matchDetails;
	public Context mContext;
	public final StorageReference storageRef;
	/** The snapshot listeners added in onStart, removed again in onStop. */
	public final ArrayList<ListenerRegistration> registrations = new ArrayList<>();

	public LiveScoreBoardFragment() {
		// Only the Firebase handles and the shared ads document are set here. The per-match
		// references wait for onCreate, because they need the intent's document id.
		this.delayMs = 3000L;
		this.firestore = FirebaseFirestore.getInstance();
		this.storageRef = FirebaseStorage.getInstance().getReference();
		this.adsRef = this.firestore.document("LiveMatch/CricketMatchLineAds");
		this.firestore.document("LiveMatch/App2Ads");
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		// These start as empty strings rather than null.
		this.lastScore = "";
		this.lastCommentary = "";
		this.lastOver = "";
		this.lastWicket = "";
		this.lastSpeech = "";
	}

	public final void showBannerText() {
		// TextUtils.isEmpty treats null as empty, so a missing message hides the banner container.
		if (TextUtils.isEmpty(AppConfig.AdsConfig.message)) {
			mBinding.advertiseContainer.setVisibility(View.GONE);
		} else {
			// Without LinkMovementMethod, links in the HTML message would render but not respond
			// to taps.
			mBinding.advertiseTextView.setMovementMethod(LinkMovementMethod.getInstance());
			TextView textView = mBinding.advertiseTextView;
			String htmlLink = AppConfig.AdsConfig.message;
			// The two-argument fromHtml exists only from API 24; FROM_HTML_MODE_LEGACY
			// renders like the one-argument form used below 24.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				textView.setText(Html.fromHtml(htmlLink, Html.FROM_HTML_MODE_LEGACY));
			} else {
				textView.setText(Html.fromHtml(htmlLink));
			}
			// Auto-sizes the text between 12 and 18 dp in 2 dp steps, so the possible sizes are
			// 12, 14, 16 and 18.
			TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mBinding.advertiseTextView, 12, 18, 2, TypedValue.COMPLEX_UNIT_DIP);
			mBinding.advertiseContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds an engine only when tts is null, so the calls from onCreate, initView and onResume
	 * share one engine. Throws NullPointerException if the fragment is not yet attached.
	 */
	public final void initTextToSpeech() {
		if (this.tts == null) {
			Context context = this.mContext;
			Objects.requireNonNull(context);
			this.tts = new TextToSpeech(context, new TtsInitListener(this));
		}
	}

	@Override
	public void observeData() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the thread's StrictMode policy with one that permits everything, so main-thread
		// disk work such as the bitmap decoding in showAdImage and showAdDialog is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		// mContext is set in onAttach, which the fragment lifecycle runs before onCreate; reading
		// it here relies on that order.
		Context context = this.mContext;
		Objects.requireNonNull(context);
		this.prefs = new AdsPreference(context);
		// requireActivity throws IllegalStateException if the fragment has no host activity.
		Intent intent = requireActivity().getIntent();
		this.matchDocumentId = intent.getStringExtra("documentId");
		this.matchStatus = intent.getStringExtra("matchStatus");
		String matchDocumentId = this.matchDocumentId;
		// When the intent has no documentId, none of the match references are set. onStart then
		// throws NullPointerException at its first requireNonNull, so the host must always supply
		// the extra.
		if (matchDocumentId != null) {
			AppConfig.AdsConfig adsConfig = AppConfig.AdsConfig.INSTANCE;
			String scoreTeam1Path = adsConfig.scoreTeam1Path(matchDocumentId);
			Objects.requireNonNull(scoreTeam1Path);
			this.scoreTeam1Ref = this.firestore.document(scoreTeam1Path);
			String scoreTeam2Path = adsConfig.scoreTeam2Path(matchDocumentId);
			Objects.requireNonNull(scoreTeam2Path);
			this.scoreTeam2Ref = this.firestore.document(scoreTeam2Path);
			String matchRatePath = adsConfig.matchRatePath(matchDocumentId);
			Objects.requireNonNull(matchRatePath);
			this.matchRateRef = this.firestore.document(matchRatePath);
			// Some paths come from AdsConfig helpers, others are concatenated here. For id "abc",
			// this one becomes "MatchList/abc/SessionRate/Session".
			String sessionPath = "MatchList/" + matchDocumentId + "/SessionRate/Session";
			Objects.requireNonNull(sessionPath);
			this.session = this.firestore.document(sessionPath);
			String ballXRunPath = "MatchList/" + matchDocumentId + "/LiveMatch/BallXRun";
			Objects.requireNonNull(ballXRunPath);
			this.ballXRun = this.firestore.document(ballXRunPath);
			String lambiPath = "MatchList/" + matchDocumentId + "/SessionRate/Lambi";
			Objects.requireNonNull(lambiPath);
			this.lambiSession = this.firestore.document(lambiPath);
			String ballLambiPath = "MatchList/" + matchDocumentId + "/LiveMatch/BallXRunLambi";
			Objects.requireNonNull(ballLambiPath);
			this.ballXRunLambi = this.firestore.document(ballLambiPath);
			String lastBallDetailPath = "MatchList/" + matchDocumentId + "/LastBallInfo/LBD";
			Objects.requireNonNull(lastBallDetailPath);
			this.lastBallDetail = this.firestore.document(lastBallDetailPath);
			String lastBallPath = "MatchList/" + matchDocumentId + "/LastBallInfo/LB";
			Objects.requireNonNull(lastBallPath);
			this.lastBall = this.firestore.document(lastBallPath);
			String runRatePath = adsConfig.runRatePath(matchDocumentId);
			Objects.requireNonNull(runRatePath);
			this.runRateRef = this.firestore.document(runRatePath);
			String batsman1Path = "MatchList/" + matchDocumentId + "/LiveMatch/ScoreBatsman1";
			Objects.requireNonNull(batsman1Path);
			this.batsman1Score = this.firestore.document(batsman1Path);
			String batsman2Path = "MatchList/" + matchDocumentId + "/LiveMatch/ScoreBatsman2";
			Objects.requireNonNull(batsman2Path);
			this.batsman2Score = this.firestore.document(batsman2Path);
			String bowlerInfoPath = "MatchList/" + matchDocumentId + "/LiveMatch/BowlerInfo";
			Objects.requireNonNull(bowlerInfoPath);
			this.bowlerInfo = this.firestore.document(bowlerInfoPath);
			String partnershipInfoPath = "MatchList/" + matchDocumentId + "/LiveMatch/PartnershipInfo";
			Objects.requireNonNull(partnershipInfoPath);
			this.partnershipInfo = this.firestore.document(partnershipInfoPath);
			String lmPath = "MatchList/" + matchDocumentId + "/LiveMatch/LM";
			Objects.requireNonNull(lmPath);
			this.firestore.document(lmPath);
			String showAdsPath = "MatchList/" + matchDocumentId + "/LiveMatch/ShowAds";
			Objects.requireNonNull(showAdsPath);
			this.showAds = this.firestore.document(showAdsPath);
			this.adsRef = this.firestore.document("LiveMatch/CricketMatchLineAds");
			String otherMessagePath = "MatchList/" + matchDocumentId + "/LiveMatch/OtherMessage";
			Objects.requireNonNull(otherMessagePath);
			this.otherMessage = this.firestore.document(otherMessagePath);
			String newTeamPath = "MatchList/" + matchDocumentId + "/LiveMatch/NewTeamSquade";
			Objects.requireNonNull(newTeamPath);
			this.firestore.document(newTeamPath);
			String matchHeaderPath = adsConfig.matchHeaderPath(matchDocumentId);
			Objects.requireNonNull(matchHeaderPath);
			this.matchHeader = this.firestore.document(matchHeaderPath);
			String inningPath = adsConfig.inningPath(matchDocumentId);
			Objects.requireNonNull(inningPath);
			this.inningRef = this.firestore.document(inningPath);
		}
		// The engine is created here whatever the saved sound setting is.
		initTextToSpeech();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The field still holds the shut-down engine afterwards, which is harmless only because
		// the fragment is being destroyed.
		if (this.tts != null) {
			TextToSpeech textToSpeech = this.tts;
			Objects.requireNonNull(textToSpeech);
			textToSpeech.stop();
			textToSpeech.shutdown();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// With sound off, the engine is left running through the pause, and onResume then has
		// nothing to rebuild.
		if (this.soundOn && this.tts != null) {
			TextToSpeech textToSpeech = this.tts;
			Objects.requireNonNull(textToSpeech);
			textToSpeech.stop();
			textToSpeech.shutdown();
			this.ttsShutDown = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Nothing is rebuilt when sound is off, which matches onPause skipping shutdown in that
		// case.
		if (this.soundOn) {
			// The engine onPause shut down is dropped, so a new one is made in its place.
			if (this.ttsShutDown) {
				this.tts = null;
				this.ttsShutDown = false;
			}
			initTextToSpeech();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Ad images already stored locally are shown directly, otherwise the ads document is observed
		if (!TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath) && !TextUtils.isEmpty(AppConfig.AdsConfig.adImagePath)) {
			showBannerText();
			showAdImage();
			if (AppConfig.AdsConfig.fullAdsShow && !TextUtils.isEmpty(AppConfig.AdsConfig.adImagePath)) {
				// The full-screen ad task runs on the main thread after delayMs. It is posted
				// again on every start that reaches this branch.
				new Handler(Looper.getMainLooper()).postDelayed(new ScoreboardTask(this, 0), this.delayMs);
			}
		} else {
			Objects.requireNonNull(this.adsRef);
			this.registrations.add(this.adsRef.addSnapshotListener(new ScoreBoardListener(this, 0)));
		}
		// Each requireNonNull below throws when onCreate found no documentId. The number given to
		// each ScoreBoardListener is the only thing that tells one document's listener from
		// another, so each document keeps its own number.
		Objects.requireNonNull(this.matchRateRef);
		this.registrations.add(this.matchRateRef.addSnapshotListener(new ScoreBoardListener(this, 10)));
		Objects.requireNonNull(this.session);
		this.registrations.add(this.session.addSnapshotListener(new ScoreBoardListener(this, 11)));
		Objects.requireNonNull(this.ballXRun);
		this.registrations.add(this.ballXRun.addSnapshotListener(new ScoreBoardListener(this, 12)));
		Objects.requireNonNull(this.lambiSession);
		this.registrations.add(this.lambiSession.addSnapshotListener(new ScoreBoardListener(this, 13)));
		Objects.requireNonNull(this.ballXRunLambi);
		this.registrations.add(this.ballXRunLambi.addSnapshotListener(new ScoreBoardListener(this, 14)));
		Objects.requireNonNull(this.lastBallDetail);
		this.registrations.add(this.lastBallDetail.addSnapshotListener(new ScoreBoardListener(this, 15)));
		Objects.requireNonNull(this.lastBall);
		this.registrations.add(this.lastBall.addSnapshotListener(new ScoreBoardListener(this, 16)));
		Objects.requireNonNull(this.matchHeader);
		this.registrations.add(this.matchHeader.addSnapshotListener(new ScoreBoardListener(this, 17)));
		Objects.requireNonNull(this.inningRef);
		this.registrations.add(this.inningRef.addSnapshotListener(new ScoreBoardListener(this, 18)));
		Objects.requireNonNull(this.scoreTeam1Ref);
		this.registrations.add(this.scoreTeam1Ref.addSnapshotListener(new ScoreBoardListener(this, 1)));
		Objects.requireNonNull(this.scoreTeam2Ref);
		this.registrations.add(this.scoreTeam2Ref.addSnapshotListener(new ScoreBoardListener(this, 2)));
		Objects.requireNonNull(this.runRateRef);
		this.registrations.add(this.runRateRef.addSnapshotListener(new ScoreBoardListener(this, 3)));
		Objects.requireNonNull(this.batsman1Score);
		this.registrations.add(this.batsman1Score.addSnapshotListener(new ScoreBoardListener(this, 4)));
		Objects.requireNonNull(this.batsman2Score);
		this.registrations.add(this.batsman2Score.addSnapshotListener(new ScoreBoardListener(this, 5)));
		Objects.requireNonNull(this.bowlerInfo);
		this.registrations.add(this.bowlerInfo.addSnapshotListener(new ScoreBoardListener(this, 6)));
		Objects.requireNonNull(this.partnershipInfo);
		this.registrations.add(this.partnershipInfo.addSnapshotListener(new ScoreBoardListener(this, 7)));
		Objects.requireNonNull(this.showAds);
		this.registrations.add(this.showAds.addSnapshotListener(new ScoreBoardListener(this, 8)));
		Objects.requireNonNull(this.otherMessage);
		this.registrations.add(this.otherMessage.addSnapshotListener(new ScoreBoardListener(this, 9)));
	}

	@Override
	public void onStop() {
		super.onStop();
		// Removing the listeners stops Firestore from delivering snapshots to a stopped fragment.
		// Clearing the list keeps the next stop from removing old registrations a second time.
		for (ListenerRegistration registration : this.registrations) {
			registration.remove();
		}
		this.registrations.clear();
	}

	@Override
	public void onClick(View view) {
		Objects.requireNonNull(view);
		ImageView shownIcon;
		switch (view.getId()) {
			case R.id.imgSoundOff:
				this.soundOn = true;
				this.mBinding.imgSoundOff.setVisibility(View.GONE);
				shownIcon = this.mBinding.imgSoundOn;
				break;
			case R.id.imgSoundOn:
				this.soundOn = false;
				this.mBinding.imgSoundOn.setVisibility(View.GONE);
				shownIcon = this.mBinding.imgSoundOff;
				break;
			case R.id.linearAdsLiveScore:
				Context context = this.mContext;
				Objects.requireNonNull(context);
				String url = "https://api.whatsapp.com/send?phone=" + AppConfig.AdsConfig.phone;
				try {
					// On API 30 and above, the configured URL is opened with any handling app.
					// Below that, the intent is pinned to the WhatsApp package and checked with
					// resolveActivity, and a toast is shown when nothing can handle it.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.AdsConfig.urlName)));
						return;
					}
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					intent.setPackage("com.whatsapp");
					if (intent.resolveActivity(context.getPackageManager()) != null) {
						context.startActivity(intent);
						return;
					}
					Toast.makeText(context, context.getResources().getString(R.string.install_whats_app_msg), Toast.LENGTH_LONG).show();
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				// The ad click returns here, so it never reaches the sound preference write below.
				return;
			default:
				return;
		}
		// Reached only from the two sound cases, which set shownIcon before breaking.
		shownIcon.setVisibility(View.VISIBLE);
		AdsPreference adsPreference = this.prefs;
		Objects.requireNonNull(adsPreference);
		// apply writes the preference asynchronously, so the click does not block on disk.
		adsPreference.preferences.edit().putBoolean(adsPreference.soundKey, this.soundOn).apply();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Most other methods read mContext, so they need this to have run first.
		this.mContext = context;
	}

	@Override
	public void initProgressBar() {
		this.mBinding = getBinding();
		AdsPreference adsPreference = this.prefs;
		Objects.requireNonNull(adsPreference);
		if (adsPreference.preferences.getBoolean(adsPreference.soundKey, true)) {
			this.mBinding.imgSoundOff.setVisibility(View.GONE);
			this.mBinding.imgSoundOn.setVisibility(View.VISIBLE);
			this.soundOn = true;
		} else {
			this.mBinding.imgSoundOn.setVisibility(View.GONE);
			this.mBinding.imgSoundOff.setVisibility(View.VISIBLE);
			this.soundOn = false;
		}
		if (!TextUtils.isEmpty(this.matchStatus)) {
			String matchStatus = this.matchStatus;
			Objects.requireNonNull(matchStatus);
			// contentEquals is case-sensitive. "LIVE" is replaced with the localized string, and
			// any other status, "live" included, is shown as given.
			if (matchStatus.contentEquals("LIVE")) {
				TextView textView = this.mBinding.txtMatchStatus;
				Context context = this.mContext;
				Objects.requireNonNull(context);
				textView.setText(context.getResources().getString(R.string.live));
			} else {
				this.mBinding.txtMatchStatus.setText(this.matchStatus);
			}
			// Only an exact "UPCOMING" sets the flag, and nothing resets it to false here.
			if (matchStatus.contentEquals("UPCOMING")) {
				this.upcoming = true;
			}
		}
		// Team names shrink or grow between 5 and 100 dp in 2 dp steps to fit their views.
		TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.mBinding.team1Name, 5, 100, 2, TypedValue.COMPLEX_UNIT_DIP);
		TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.mBinding.team2Name, 5, 100, 2, TypedValue.COMPLEX_UNIT_DIP);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_live_line;
	}

	@Override
	public void initView() {
		// mBinding must already be set, which initProgressBar does. Otherwise these calls throw
		// NullPointerException.
		this.mBinding.imgSoundOn.setOnClickListener(this);
		this.mBinding.imgSoundOff.setOnClickListener(this);
		this.mBinding.linearAdsLiveScore.setOnClickListener(this);
		initTextToSpeech();
	}

	@Override
	public void handleListener() {
	}

	public final void showAdImage() {
		// Shows the ad container only when ads are enabled and a banner path is set.
		if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)) {
			try {
				// decodeFile returns null for a missing or undecodable file. requireNonNull then
				// throws, the catch logs it, and the container is still shown with whatever
				// drawable the banner already had.
				Bitmap imageBmp = BitmapFactory.decodeFile(AppConfig.AdsConfig.bannerPath);
				Objects.requireNonNull(imageBmp);
				Context context = this.mContext;
				Objects.requireNonNull(context);
				BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), imageBmp);
				this.mBinding.smallBanner.setImageDrawable(bitmapDrawable);
			} catch (Exception e) {
				Timber.e("LiveScoreBoardFrag" + e.getMessage());
			}
			this.mBinding.linearAdsLiveScore.setVisibility(View.VISIBLE);
		} else {
			this.mBinding.linearAdsLiveScore.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds and shows the custom ad dialog. Card taps go to AdClickListener, given the dialog and
	 * this fragment, and the close icon goes to MultiClickListener, given the dialog.
	 */
	public final void showAdDialog() {
		Context context = this.mContext;
		Objects.requireNonNull(context);
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_custom_ads_show, null);
		builder.setView(view);
		MaterialCardView materialCardView = view.findViewById(R.id.materialCard);
		RoundedImageView roundedImageView = view.findViewById(R.id.imgAdsLiveScore);
		MaterialTextView txtAddMsgDialog = view.findViewById(R.id.txtAddMsgDialog);
		ImageView imageView = view.findViewById(R.id.imgCloseDialog);
		// When the path is empty, adImage keeps its previous value, which may still be null, and
		// Glide loads that.
		if (!TextUtils.isEmpty(AppConfig.AdsConfig.adImagePath)) {
			// A missing file or one that fails to decode shows no dialog.
			Bitmap imageBmp = BitmapFactory.decodeFile(AppConfig.AdsConfig.adImagePath);
			if (imageBmp == null) {
				return;
			}
			Objects.requireNonNull(imageBmp);
			this.adImage = new BitmapDrawable(context.getResources(), imageBmp);
		}
		Glide.with(context).load(this.adImage).into(roundedImageView);
		AlertDialog dialog = builder.create();
		txtAddMsgDialog.setText("Sponsored by");
		materialCardView.setOnClickListener(new AdClickListener(dialog, this));
		imageView.setOnClickListener(new MultiClickListener(dialog));
		Window dialogWindow = dialog.getWindow();
		Objects.requireNonNull(dialogWindow);
		// A transparent window background lets only the card's own shape show around the content.
		dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touches outside the dialog do not dismiss it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
}
