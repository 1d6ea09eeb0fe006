/*
 * Shows the squads and match details of one match, kept in sync with a Firestore document while
 * the fragment is started. onCreate builds the document reference from the activity's intent.
 * onStart attaches a snapshot listener and onStop removes it. Every snapshot goes to
 * handleMatchSnapshot, which rebuilds the two squad entries shown by the RecyclerView and writes
 * text and visibility for the series, date, venue, averages, totals, officials and team-form
 * chips. The handler reads the lateinit mBinding and infoBoardParentAdapter, so initProgressBar
 * must run before the first snapshot arrives, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.telbevel.cricketmatchline.ui.liveMatches.infoBoard.fragment

import torvelin.SquadAdapter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.telbevel.cricketmatchline.R
import config.AppConfig.AdsConfig
import app.resources.ResourceHelper
import app.databinding.MatchDetailBindingBase
import timber.log.Timber
import model.SquadModel
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InfoBoardFragment : BaseFragment() {
    /**
     * Assigned in initProgressBar. handleMatchSnapshot writes every view through it, so it must be
     * set before any snapshot is handled.
     */
    lateinit var mBinding: MatchDetailBindingBase
    /**
     * Read once in onCreate. It builds the document path and is handed to SquadAdapter with !!, so
     * a null id makes initProgressBar throw.
     */
    var documentId: String? = null
    /**
     * This holds the match document reference.
     */
    private var matchRef: DocumentReference? = null
    /** The listener onStart adds to that document, removed in onStop. */
    private var matchRegistration: ListenerRegistration? = null
    /**
     * One Firestore instance per fragment, used only to build matchRef.
     */
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Built over infoBoardItems. The handler changes that same list object in place and then calls
     * notifyDataSetChanged; it never reassigns the list.
     */
    lateinit var infoBoardParentAdapter: SquadAdapter
    /**
     * After a snapshot that has a TeamSquade map, holds exactly two entries: team 1 first, then
     * team 2.
     */
    var infoBoardItems: ArrayList<SquadModel> = arrayListOf()
    /**
     * Cleared and refilled on each snapshot that has a TeamSquade key, then passed to the team 1
     * SquadModel through setPlayers.
     */
    val team1Players: ArrayList<String> = arrayListOf()
    /**
     * Same lifecycle as team1Players, but for the team 2 SquadModel.
     */
    val team2Players: ArrayList<String> = arrayListOf()
    /**
     * Set in onAttach. initProgressBar and the form-chip builder read it with !!, so both must run
     * while the fragment is attached.
     */
    var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id comes from the hosting activity's intent. If it is absent, matchRef
        // stays null, and the !! in onStart and initProgressBar throws.
        documentId = requireActivity().intent.getStringExtra("documentId")
        // The reference points at "MatchList/<documentId>/". With no id, nothing is built here.
        documentId?.let {
            matchRef =
                firestore.document("MatchList/$it/")
        }
    }

    /**
     * A Firestore snapshot listener delivers the current document first, then one callback per
     * change, until it is removed in onStop.
     */
    override fun onStart() {
        super.onStart()
        // Inside this lambda, this is the fragment, because the lambda has no receiver. The same
        // fragment instance is passed to the static handler.
        matchRegistration = matchRef!!.addSnapshotListener { documentSnapshot, e ->
            handleMatchSnapshot(this, documentSnapshot, e)
        }
    }

    override fun onStop() {
        super.onStop()
        // onStart adds the listener again.
        matchRegistration?.remove()
        matchRegistration = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_info_board
    }

    /**
     * Sets up the vertical, non-reversed list of squads and binds the adapter to infoBoardItems.
     * It also caches mBinding for the snapshot handler.
     */
    override fun initProgressBar() {
        mBinding = getBinding<MatchDetailBindingBase>()
        var layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.rvInfoBoard.layoutManager = layoutManager
        mBinding.rvInfoBoard.setItemAnimator(
            DefaultItemAnimator()
        )
        // mContext!! and documentId!! throw here if the fragment is not attached or the intent had
        // no id.
        infoBoardParentAdapter = SquadAdapter(mContext!!, infoBoardItems, documentId!!)
        mBinding.rvInfoBoard.adapter = infoBoardParentAdapter

    }

    override fun initView() {
    }

    override fun handleListener() {
    }

    override fun observeData() {


    }


    /**
     * Keeps exactly one of the squad list and the tvNoData placeholder visible: true shows the
     * list, false shows the placeholder.
     */
    private fun showContent(show: Boolean) {
        if (show) {
            mBinding.rvInfoBoard.visibility = View.VISIBLE
            mBinding.tvNoData.visibility = View.GONE
        } else {
            mBinding.rvInfoBoard.visibility = View.GONE
            mBinding.tvNoData.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Turns one snapshot into UI state. An error or a missing document shows the placeholder.
         * Otherwise it rebuilds the squads first, then writes the match-info, statistics,
         * officials and team-form sections in that order. A field that is missing usually leaves
         * its view as the previous snapshot left it. Only IndexOutOfBoundsException is caught, so
         * a failed cast or a null dereference stops the handler partway.
         */
        fun handleMatchSnapshot(
            fragment: InfoBoardFragment,
            documentSnapshot: DocumentSnapshot?,
            e: FirebaseFirestoreException?
        ) {
            // On a listener error, Firestore passes a null snapshot. The squad list is hidden and
            // the other views keep their last values.
            if (e != null) {
                Timber.d("Error Document$e")
                fragment.showContent(false)
                return
            }
            // When e is null, Firestore supplies a snapshot. The bare !! asserts that and
            // smart-casts the parameter to non-null for the rest of the method.
            documentSnapshot!!
            if (documentSnapshot.exists()) {
                // These locals start as "", so a field the document lacks counts as empty in the
                // later TextUtils.isEmpty checks.
                var team1Name: String? = ""
                var team2Name: String? = ""
                var series: String? = ""
                var noOfMatch: String? = ""
                var venue: String? = ""
                var avg1stInnings: String? = ""
                var avg2ndInnings: String? = ""
                var highestTotal: String? = ""
                var lowestTotal: String? = ""
                var highestChased: String? = ""
                var lowestDefended: String? = ""

                try {
                    // If TeamSquade is absent, the lists are not cleared. Their old contents stay
                    // in memory while the else branch hides the list.
                    if (documentSnapshot.data!!.containsKey("TeamSquade")) {
                        // Cleared before refilling, because each snapshot appends two models and
                        // the player names. Without this, every update would duplicate the squads.
                        fragment.infoBoardItems.clear()
                        fragment.team1Players.clear()
                        fragment.team2Players.clear()
                        if (documentSnapshot.data!!.containsKey("Team1")) {
                            team1Name = documentSnapshot.getString("Team1")
                            // Kotlin's toString on a null String? gives the text "null". So a
                            // Team1 key whose value is null stores "null" in AdsConfig.team1.
                            AdsConfig.team1 = team1Name.toString()
                        }
                        if (documentSnapshot.data!!.containsKey("Team2")) {
                            team2Name = documentSnapshot.getString("Team2")
                            AdsConfig.team2 = team2Name.toString()
                        }
                        // A TeamSquade value that is not a map throws ClassCastException, which
                        // the catch below does not handle.
                        val teamSquad: HashMap<*, *>? =
                            documentSnapshot.get("TeamSquade") as HashMap<*, *>?
                        if (teamSquad != null) {
                            val team1Squad = teamSquad["Team1"]
                            val team2Squad = teamSquad["Team2"]

                            if (team1Squad != null) {
                                // The squad value is turned into text and split on commas with no
                                // trimming. For example, "A,B, C" gives "A", "B" and " C", with
                                // the leading space kept.
                                val team1Players = team1Squad.toString()
                                val players1: List<String>
                                if (!TextUtils.isEmpty(team1Players)) {
                                    // Kotlin's split keeps empty pieces, so "A,,B" yields three
                                    // entries with an empty middle one, and "A,B," ends with an
                                    // empty entry.
                                    players1 = listOf(*team1Players.split(",".toRegex()).toTypedArray())
                                    fragment.team1Players.addAll(players1)
                                }
                            }

                            if (team2Squad != null) {
                                val team2Players = team2Squad.toString()
                                val players2: List<String>
                                if (!TextUtils.isEmpty(team2Players)) {
                                    players2 = listOf(*team2Players.split(",".toRegex()).toTypedArray())
                                    fragment.team2Players.addAll(players2)
                                }
                            }

                            // Both models are added even when one team's squad is missing. In that
                            // case the missing team carries an empty player list.
                            var team1 = SquadModel()
                            var team2 = SquadModel()
                            team1.setTeamName(team1Name)
                            team1.setPlayers(fragment.team1Players)
                            fragment.infoBoardItems.add(team1)
                            team2.setTeamName(team2Name)
                            team2.setPlayers(fragment.team2Players)
                            fragment.infoBoardItems.add(team2)

                            // The list is shown if either team has at least one entry. When both
                            // are empty, the two models stay in infoBoardItems but the placeholder
                            // is shown, and the adapter is not notified.
                            if (fragment.team1Players.size > 0 || fragment.team2Players.size > 0) {
                                fragment.showContent(true)
                                fragment.infoBoardParentAdapter.notifyDataSetChanged()
                            } else {
                                fragment.showContent(false)
                            }
                        } else {
                            fragment.showContent(false)
                        }
                    } else {
                        fragment.showContent(false)
                    }
                    // When Series is absent, series stays "" and tvSeries keeps its previous
                    // text. NoOfMatch works the same way.
                    if (documentSnapshot.data!!.containsKey("Series")) {
                        series = documentSnapshot.getString("Series")
                        if (TextUtils.isEmpty(series)) {
                            fragment.mBinding.tvSeries.text = ""
                        } else {
                            fragment.mBinding.tvSeries.text = series
                        }
                    }
                    if (documentSnapshot.data!!.containsKey("NoOfMatch")) {
                        noOfMatch = documentSnapshot.getString("NoOfMatch")
                        if (TextUtils.isEmpty(noOfMatch)) {
                            fragment.mBinding.tvNoOfMatch.text = ""
                        } else {
                            fragment.mBinding.tvNoOfMatch.text = noOfMatch
                        }
                    }
                    // MatchDate is read as seconds and multiplied by 1000 to get epoch
                    // milliseconds. A null value makes the as Long cast throw, and the catch does
                    // not handle that.
                    if (documentSnapshot.data!!.containsKey("MatchDate")) {
                        val matchDate: Long = documentSnapshot.getLong("MatchDate") as Long
                        val simpleDateFormat: SimpleDateFormat =
                            SimpleDateFormat("dd MMMM, h:mm a", Locale.ENGLISH)
                        val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
                        calendar.timeInMillis = matchDate * 1000
                        val time = simpleDateFormat.format(calendar.time)
                        fragment.mBinding.tvMatchDate.text = time
                    } else {
                        fragment.mBinding.tvMatchDate.text = ""
                    }
                    // Venue uses INVISIBLE rather than GONE, so its space stays reserved when
                    // empty. An absent key hides it but leaves the old text.
                    if (documentSnapshot.data!!.containsKey("Venue")) {
                        venue = documentSnapshot.getString("Venue")
                        if (TextUtils.isEmpty(venue)) {
                            fragment.mBinding.tvVenue.visibility = View.INVISIBLE
                            fragment.mBinding.tvVenue.text = ""
                        } else {
                            fragment.mBinding.tvVenue.visibility = View.VISIBLE
                            fragment.mBinding.tvVenue.text = venue
                        }
                    } else {
                        fragment.mBinding.tvVenue.visibility = View.INVISIBLE
                    }
                    // Both branches show lblMatchInfo, so it is visible whether or not the
                    // three fields are empty.
                    if (TextUtils.isEmpty(series) && TextUtils.isEmpty(noOfMatch) && TextUtils.isEmpty(
                            venue
                        )
                    ) {
                        fragment.mBinding.lblMatchInfo.visibility = View.VISIBLE
                    } else {
                        fragment.mBinding.lblMatchInfo.visibility = View.VISIBLE
                    }
                    // For any existing document that reaches this point, the match-info frame is
                    // always shown.
                    fragment.mBinding.frameMatchInfo.visibility = View.VISIBLE
                    // A non-empty first-innings average reveals layoutAverageScore. With the check
                    // after Avg2ndInnings, every path leaves that layout visible.
                    if (documentSnapshot.data!!.containsKey("Avg1stInnings")) {
                        avg1stInnings = documentSnapshot.getString("Avg1stInnings")
                        if (TextUtils.isEmpty(avg1stInnings)) {
                            fragment.mBinding.tvAvg1stInnings.text = ""
                        } else {
                            fragment.mBinding.layoutAverageScore.visibility = View.VISIBLE
                            fragment.mBinding.tvAvg1stInnings.text = avg1stInnings
                        }
                    } else {
                        fragment.mBinding.tvAvg1stInnings.text = ""
                    }
                    // The toss row is only ever made visible here, never hidden. An absent key or
                    // an empty value leaves the row's visibility as it was.
                    if (documentSnapshot.data!!.containsKey("TossInfo")) {
                        val tossInfo = documentSnapshot.getString("TossInfo")
                        if (TextUtils.isEmpty(tossInfo)) {
                            fragment.mBinding.tvTossInfo.text = ""
                        } else {
                            fragment.mBinding.layoutTossInfo.visibility = View.VISIBLE
                            fragment.mBinding.tvTossInfo.text = tossInfo
                        }
                    }
                    // Same pattern as TossInfo: layoutMom is made visible only when the value is
                    // non-empty and is never hidden here.
                    if (documentSnapshot.data!!.containsKey("MOM")) {
                        val mom = documentSnapshot.getString("MOM")
                        if (TextUtils.isEmpty(mom)) {
                            fragment.mBinding.tvMom.text = ""
                        } else {
                            fragment.mBinding.layoutMom.visibility = View.VISIBLE
                            fragment.mBinding.tvMom.text = mom
                        }
                    }
                    // Unlike Avg1stInnings, an absent key here leaves the previous tvAvg2ndInnings
                    // text in place.
                    if (documentSnapshot.data!!.containsKey("Avg2ndInnings")) {
                        avg2ndInnings = documentSnapshot.getString("Avg2ndInnings")
                        if (TextUtils.isEmpty(avg2ndInnings)) {
                            fragment.mBinding.tvAvg2ndInnings.text = ""
                        } else {
                            fragment.mBinding.layoutAverageScore.visibility = View.VISIBLE
                            fragment.mBinding.tvAvg2ndInnings.text = avg2ndInnings
                        }
                    }
                    if (TextUtils.isEmpty(avg1stInnings) && TextUtils.isEmpty(
                            avg2ndInnings
                        )
                    ) {
                        fragment.mBinding.layoutAverageScore.visibility = View.VISIBLE

                    }
                    // layoutHighestTotal ends up visible on every branch. An absent key leaves the
                    // previous total text, while an empty value clears it.
                    if (documentSnapshot.data!!.containsKey("HighestTotal")) {
                        highestTotal = documentSnapshot.getString("HighestTotal")
                        if (TextUtils.isEmpty(highestTotal)) {
                            fragment.mBinding.layoutHighestTotal.visibility = View.VISIBLE
                            fragment.mBinding.tvHighestTotal.text = ""
                        } else {
                            fragment.mBinding.layoutHighestTotal.visibility = View.VISIBLE
                            fragment.mBinding.tvHighestTotal.text = highestTotal
                        }
                    } else {
                        fragment.mBinding.layoutHighestTotal.visibility = View.VISIBLE
                    }
                    // Same rule as HighestTotal: the layout is always shown, and only a present
                    // key changes the text.
                    if (documentSnapshot.data!!.containsKey("LowestTotal")) {
                        lowestTotal = documentSnapshot.getString("LowestTotal")
                        if (TextUtils.isEmpty(lowestTotal)) {
                            fragment.mBinding.layoutLowestTotal.visibility = View.VISIBLE
                            fragment.mBinding.tvLowestTotal.text = ""
                        } else {
                            fragment.mBinding.layoutLowestTotal.visibility = View.VISIBLE
                            fragment.mBinding.tvLowestTotal.text = lowestTotal
                        }
                    } else {
                        fragment.mBinding.layoutLowestTotal.visibility = View.VISIBLE
                    }
                    // Here an empty value does not clear tvHighestChased, unlike the totals above,
                    // so the previous text stays on screen.
                    if (documentSnapshot.data!!.containsKey("HighestChased")) {
                        highestChased = documentSnapshot.getString("HighestChased")
                        if (TextUtils.isEmpty(highestChased)) {
                            fragment.mBinding.layoutHighestChased.visibility = View.VISIBLE
                        } else {
                            fragment.mBinding.layoutHighestChased.visibility = View.VISIBLE
                            fragment.mBinding.tvHighestChased.text = highestChased
                        }
                    } else {
                        fragment.mBinding.layoutHighestChased.visibility = View.VISIBLE
                    }
                    // Same as HighestChased: the layout is always visible, and an empty or absent
                    // value keeps the old text.
                    if (documentSnapshot.data!!.containsKey("LowestDefended")) {
                        lowestDefended = documentSnapshot.getString("LowestDefended")
                        if (TextUtils.isEmpty(lowestDefended)) {
                            fragment.mBinding.layoutLowestDefended.visibility = View.VISIBLE
                        } else {
                            fragment.mBinding.layoutLowestDefended.visibility = View.VISIBLE
                            fragment.mBinding.tvLowestDefended.text = lowestDefended
                        }
                    } else {
                        fragment.mBinding.layoutLowestDefended.visibility = View.VISIBLE
                    }
                    // Both statistic groups are shown for every existing document, whatever the
                    // fields held.
                    fragment.mBinding.layoutTotals.visibility = View.VISIBLE
                    fragment.mBinding.layoutChaseDefend.visibility = View.VISIBLE
                    // Head2Head follows the totals pattern: the layout is always visible, an empty
                    // value clears the text and an absent key keeps it.
                    if (documentSnapshot.data!!.containsKey("Head2Head")) {
                        val head2Head = documentSnapshot.getString("Head2Head")
                        if (TextUtils.isEmpty(head2Head)) {
                            fragment.mBinding.layoutHead2Head.visibility = View.VISIBLE
                            fragment.mBinding.tvHead2Head.text = ""
                        } else {
                            fragment.mBinding.layoutHead2Head.visibility = View.VISIBLE
                            fragment.mBinding.tvHead2Head.text = head2Head
                        }
                    } else {
                        fragment.mBinding.layoutHead2Head.visibility = View.VISIBLE
                    }
                    // Umpire, ThirdUmpire and Referee all follow the same pattern: the layout is
                    // always visible, an empty value clears the text and an absent key keeps the
                    // old text.
                    if (documentSnapshot.data!!.containsKey("Umpire")) {
                        val umpire = documentSnapshot.getString("Umpire")
                        if (TextUtils.isEmpty(umpire)) {
                            fragment.mBinding.layoutUmpire.visibility = View.VISIBLE
                            fragment.mBinding.tvUmpire.text = ""
                        } else {
                            fragment.mBinding.layoutUmpire.visibility = View.VISIBLE
                            fragment.mBinding.tvUmpire.text = umpire
                        }
                    } else {
                        fragment.mBinding.layoutUmpire.visibility = View.VISIBLE
                    }
                    if (documentSnapshot.data!!.containsKey("ThirdUmpire")) {
                        val thirdUmpire = documentSnapshot.getString("ThirdUmpire")
                        if (TextUtils.isEmpty(thirdUmpire)) {
                            fragment.mBinding.layoutThirdUmpire.visibility = View.VISIBLE
                            fragment.mBinding.tvThirdUmpire.text = ""
                        } else {
                            fragment.mBinding.layoutThirdUmpire.visibility = View.VISIBLE
                            fragment.mBinding.tvThirdUmpire.text = thirdUmpire
                        }
                    } else {
                        fragment.mBinding.layoutThirdUmpire.visibility = View.VISIBLE
                    }
                    if (documentSnapshot.data!!.containsKey("Referee")) {
                        val referee = documentSnapshot.getString("Referee")
                        if (TextUtils.isEmpty(referee)) {
                            fragment.mBinding.layoutReferee.visibility = View.VISIBLE
                            fragment.mBinding.tvReferee.text = ""
                        } else {
                            fragment.mBinding.layoutReferee.visibility = View.VISIBLE
                            fragment.mBinding.tvReferee.text = referee
                        }
                    } else {
                        fragment.mBinding.layoutReferee.visibility = View.VISIBLE
                    }
                    var teamForm: HashMap<*, *>?
                    val team1: String
                    val team2: String
                    var position: ArrayList<String>
                    // form1Hidden / form2Hidden are set when the form row of team 1 / team 2 stays hidden
                    var form1Hidden: Boolean = false
                    var form2Hidden: Boolean = false
                    var teamform1: String
                    var teamform2: String

                    if (documentSnapshot.data!!.containsKey("IsToss")) {
                        val isToss = documentSnapshot.getBoolean("IsToss")!!
                    }
                    // TeamForm is expected to be a map with NameTeam1, NameTeam2, FormTeam1 and
                    // FormTeam2. Any other value type throws ClassCastException, which the catch
                    // does not handle.
                    if (documentSnapshot.data!!.containsKey("TeamForm")) {
                        teamForm = documentSnapshot.get("TeamForm") as HashMap<*, *>?
                        if (teamForm != null) {
                            val nameTeam1 = teamForm["NameTeam1"]
                            val nameTeam2 = teamForm["NameTeam2"]
                            val formTeam1 = teamForm["FormTeam1"]
                            val formTeam2 = teamForm["FormTeam2"]
                            // A missing name key leaves the previous tvNameTeam1 text unchanged.
                            if (nameTeam1 != null) {
                                team1 = nameTeam1.toString()
                                if (TextUtils.isEmpty(team1)) {
                                    fragment.mBinding.tvNameTeam1.text = ""
                                } else {
                                    fragment.mBinding.tvNameTeam1.text = team1
                                }
                            }
                            // A missing name key leaves the previous tvNameTeam2 text unchanged.
                            if (nameTeam2 != null) {
                                team2 = nameTeam2.toString()
                                if (TextUtils.isEmpty(team2)) {
                                    fragment.mBinding.tvNameTeam2.text = ""
                                } else {
                                    fragment.mBinding.tvNameTeam2.text = team2
                                }
                            }
                            // FormTeam1 is a comma-separated string, and each piece becomes one
                            // chip. For example, "a,b,c" builds three chips in that order. A
                            // missing or empty value hides the row and sets form1Hidden.
                            if (formTeam1 != null) {
                                teamform1 = formTeam1.toString()
                                if (!TextUtils.isEmpty(teamform1)) {
                                    position = ArrayList<String>()
                                    position.clear()
                                    // Old chips are removed first. Otherwise each snapshot would
                                    // add another full set to the row.
                                    fragment.mBinding.llFormTeam1.removeAllViews()
                                    val teamform1Array =
                                        teamform1.split(",".toRegex()).toTypedArray()
                                    var teamform = arrayListOf(*teamform1Array)
                                    if (teamform.size > 0) {
                                        fragment.mBinding.layoutFormTeam1.visibility = View.VISIBLE
                                        for (k in 0 until teamform.size) {
                                            // Each chip sits in its own horizontal LinearLayout
                                            // wrapper, added to llFormTeam1 in list order.
                                            val wrapper = LinearLayout(fragment.context)
                                            val layoutParams = LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                            )
                                            // setMargins, setWidth and setHeight take raw pixels,
                                            // so each chip is 80 by 80 px with 10/5 px margins on
                                            // any screen density. setTextSize(15F) is in sp.
                                            layoutParams.setMargins(10, 5, 10, 5)
                                            val tv = MaterialTextView(fragment.mContext!!)
                                            tv.setText(teamform.get(k))
                                            tv.setTypeface(
                                                ResourcesCompat.getFont(
                                                    fragment.mContext!!, R.font.montserrat_medium
                                                )
                                            )
                                            tv.setBackground(
                                                ResourceHelper.loadDrawable(
                                                    fragment.mContext!!,
                                                    R.drawable.bg_rounded_team_form_gradient
                                                )
                                            )
                                            tv.setMaxLines(1)
                                            tv.setTextSize(15F)
                                            tv.setWidth(80)
                                            tv.setHeight(80)
                                            tv.setGravity(Gravity.CENTER)
                                            tv.setTextColor(
                                                fragment.mContext!!.resources.getColor(
                                                    R.color.colorWhite, fragment.mContext!!.theme
                                                )
                                            )
                                            wrapper.setOrientation(LinearLayout.HORIZONTAL)
                                            wrapper.addView(tv)
                                            // The layout params are applied after the chip is
                                            // added to its wrapper. Setting them requests a new
                                            // layout, so they still take effect.
                                            tv.setLayoutParams(layoutParams)
                                            fragment.mBinding.llFormTeam1.addView(wrapper)
                                        }
                                    } else {
                                        fragment.mBinding.layoutFormTeam1.visibility = View.GONE
                                        form1Hidden = true
                                    }
                                } else {
                                    fragment.mBinding.layoutFormTeam1.visibility = View.GONE
                                    form1Hidden = true
                                }
                            } else {
                                fragment.mBinding.layoutFormTeam1.visibility = View.GONE
                                form1Hidden = true
                            }
                            // Mirrors the FormTeam1 block for team 2, writing into llFormTeam2 and
                            // setting form2Hidden when the row stays hidden.
                            if (formTeam2 != null) {
                                teamform2 = formTeam2.toString()
                                if (!TextUtils.isEmpty(teamform2)) {

                                    position = ArrayList<String>()
                                    position.clear()
                                    // As for team 1, this clears the previous chips so updates
                                    // replace the row instead of adding to it.
                                    fragment.mBinding.llFormTeam2.removeAllViews()
                                    val teamform2Array =
                                        teamform2.split(",".toRegex()).toTypedArray()
                                    var teamform: List<String> = listOf(*teamform2Array)
                                    teamform = teamform.toMutableList() as ArrayList<String>
                                    if (teamform.size > 0) {
                                        fragment.mBinding.layoutFormTeam2.visibility = View.VISIBLE
                                        for (k in 0 until teamform.size) {
                                            // The team 2 wrappers use mContext, while team 1 uses
                                            // fragment.context. Both are the attached context
                                            // while the fragment is attached.
                                            val wrapper = LinearLayout(fragment.mContext)
                                            val layoutParams = LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                            )
                                            layoutParams.setMargins(10, 5, 10, 5)
                                            val tv = MaterialTextView(fragment.mContext!!)
                                            tv.setText(teamform.get(k))
                                            tv.setTypeface(
                                                ResourcesCompat.getFont(
                                                    fragment.mContext!!, R.font.montserrat_medium
                                                )
                                            )
                                            tv.setBackground(
                                                ResourceHelper.loadDrawable(
                                                    fragment.mContext!!,
                                                    R.drawable.bg_rounded_team_form_gradient
                                                )
                                            )
                                            tv.setMaxLines(1)
                                            tv.setTextSize(15F)
                                            tv.setWidth(80)
                                            tv.setHeight(80)
                                            tv.setGravity(Gravity.CENTER)
                                            tv.setTextColor(
                                                fragment.mContext!!.resources.getColor(
                                                    R.color.colorWhite, fragment.mContext!!.theme
                                                )
                                            )
                                            wrapper.setOrientation(LinearLayout.HORIZONTAL)
                                            wrapper.addView(tv)
                                            tv.setLayoutParams(layoutParams)
                                            fragment.mBinding.llFormTeam2.addView(wrapper)
                                        }
                                    } else {
                                        fragment.mBinding.layoutFormTeam2.visibility = View.GONE
                                        form2Hidden = true
                                    }
                                } else {
                                    fragment.mBinding.layoutFormTeam2.visibility = View.GONE
                                    form2Hidden = true
                                }
                            } else {
                                fragment.mBinding.layoutFormTeam2.visibility = View.GONE
                                form2Hidden = true
                            }
                            // The "team form" heading is hidden only when neither team has a form
                            // row. One visible row keeps the heading shown.
                            if (form1Hidden == true && form2Hidden == true) {
                                fragment.mBinding.tvTeamForm.visibility = View.GONE
                            } else {
                                fragment.mBinding.tvTeamForm.visibility = View.VISIBLE
                            }
                        } else {
                            // A TeamForm key whose value is null hides both rows and the heading.
                            fragment.mBinding.layoutFormTeam1.visibility = View.GONE
                            fragment.mBinding.layoutFormTeam2.visibility = View.GONE
                            fragment.mBinding.tvTeamForm.visibility = View.GONE
                        }
                    } else {
                        // Without a TeamForm key, both rows and the heading are hidden, but their
                        // old chips stay in the layouts.
                        fragment.mBinding.layoutFormTeam1.visibility = View.GONE
                        fragment.mBinding.layoutFormTeam2.visibility = View.GONE
                        fragment.mBinding.tvTeamForm.visibility = View.GONE
                    }
                    // The outer container is shown even when both rows and the heading were just
                    // hidden.
                    fragment.mBinding.layoutTeamForm.visibility = View.VISIBLE
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    fragment.showContent(false)
                }
            } else {
                // Reached when the document does not exist, for example when it was deleted while
                // the listener was active.
                Timber.d("Document filed not exists or empty")
                fragment.showContent(false)
            }
        }
    }


    /**
     * Stores the context that initProgressBar and the chip builder read later through mContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context;

    }

}
