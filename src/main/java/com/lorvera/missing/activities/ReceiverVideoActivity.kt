/*
 * Runs the receiving side of a live video call for one alert: onCreate reads the alert's chat id
 * and sender ids from the intent, builds Firebase references under alert_request_live and
 * alert_video_live, and creates an OpenTok publisher. Both Firebase listeners are attached in
 * onResume. The video node stores its session id and token in Constants and then asks for camera
 * and microphone permission; once granted, startCall opens a session that publishes on connect and
 * subscribes to incoming streams. The request node drives the unread-chat dot and, when its status
 * is "Completed", returns to a fresh MainActivity task. Constants.SESSION_ID and VIDEO_TOKEN are
 * shared static state, written by the video listener and cleared in onDestroy.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityReceverVideoBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.opentok.android.VideoUtils

/**
 * The activity registers itself as the session, publisher and subscriber listener, so every
 * OpenTok callback below runs here.
 */
class ReceiverVideoActivity : AppCompatActivity(), Session.SessionListener,
    PublisherKit.PublisherListener, SubscriberKit.SubscriberListener,
    SubscriberKit.VideoListener {
    private lateinit var binding: ActivityReceverVideoBinding
    /**
     * Null until initializeSession runs; lifecycle methods call it with ?. so they do nothing
     * before the video node has arrived.
     */
    private var mSession: Session? = null
    /**
     * Built once in onCreate and reused by every session that initializeSession opens; it is
     * published from onConnected(Session).
     */
    private lateinit var mPublisher: Publisher
    /**
     * Holds at most one subscriber, whose view is added to subscriberContainer in
     * onConnected(SubscriberKit).
     */
    private var mSubscriber: Subscriber? = null
    /**
     * A missing "chatId" extra becomes the four-letter string "null" through toString, and that
     * string is then used as the Firebase child key.
     */
    private var chatId = ""
    private lateinit var chatReference: DatabaseReference
    private lateinit var chatCountListener: ValueEventListener
    private lateinit var requestStatus: String
    private lateinit var totalUnreadCount: String
    private lateinit var userId: String
    private var notificationId = 0
    private var currentUserId = 0
    private var isMuted = false
    private lateinit var videoReference: DatabaseReference
    private var isCallEnded = false
    private var isCallAccepted = false
    /**
     * Passed unchanged to LocationFullActivity and AlertChatActivity; it stays empty when the
     * intent has no "sender_id" extra.
     */
    private var userIdList = ArrayList<String>()
    private var mediaPlayerReceive = MediaPlayer()
    private lateinit var videoListener: ValueEventListener
    /**
     * True after a stream arrives and false after it drops, so onVideoDisabled shows the loader
     * only while a stream is attached.
     */
    private var showVideoDisabledMessage = true
    // Set once the video node has given this call's session id and token; the call waits for it.
    private var videoSnapshotReceived = false

    /**
     * Wires the UI, reads the intent and builds the listeners and publisher; attaching the
     * Firebase listeners is left to onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN)

        val actionBar = getActionBar()

        if (actionBar != null) actionBar.hide()
        setContentView(R.layout.activity_recever_video)
        binding = DataBindingUtil.setContentView(
            this@ReceiverVideoActivity,
            R.layout.activity_recever_video
        )

        binding.back.setOnClickListener {
            onBackPressed()
        }

        val userData = StorageUtil(this@ReceiverVideoActivity).userData
        // The !! throws if no user is stored, so this screen needs a logged-in user.
        userData!!.id
        binding.close.setOnClickListener {
            binding.mice.visibility = View.GONE
        }
        // Any exception while reading extras or building references is dropped silently.
        try {
            chatId = (intent.getStringExtra("chatId") as String?).toString()
            val senderIds = intent.getStringArrayListExtra("sender_id")
            if (senderIds != null) userIdList = senderIds
            println("sfjgksf   " + chatId + "  " + senderIds)
            chatReference =
                FirebaseDatabase.getInstance().getReference("alert_request_live").child(chatId)
            videoReference =
                FirebaseDatabase.getInstance().getReference("alert_video_live").child(chatId)
        } catch (e: Exception) {
        }
        binding.location.setOnClickListener {
            startActivity(
                Intent(this@ReceiverVideoActivity,LocationFullActivity::class.java)
                    .putExtra("chatId", chatId)
                    .putStringArrayListExtra("sender_id", userIdList)
            )
        }

        // Only forwards the snapshot; a cancelled read is ignored.
        chatCountListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                handleDataSnapshot(dataSnapshot)
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        videoListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                handleSnapshotVideo(dataSnapshot)
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        mPublisher = Publisher.Builder(this).build()
        mPublisher.setPublisherListener(this)
        mPublisher.setPublishAudio(true)
        binding.chat.setOnClickListener {
            val intent =
                Intent(this@ReceiverVideoActivity, AlertChatActivity::class.java)
            intent.putExtra("alert_code", chatId)
            intent.putStringArrayListExtra("sender_id", userIdList)
            startActivity(intent)
        }
        // The runnable posts itself again on every run; removeCallbacks in onPause, onStop and
        // onDestroy clears every pending post, including those from repeated onResume calls.
        runnable.run()
        // The call starts only after both CAMERA and RECORD_AUDIO are granted and the video node
        // has arrived. A denial leaves the progress view hidden and no session is opened.
        requestPermissions()
        setSpannableText()

    }

    /**
     * Called from onCreate and again from handleSnapshotVideo. A granted report always reaches
     * startCall, but startCall returns early until the video node has arrived, so only the second
     * call can open a session.
     */
    private fun requestPermissions() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        // Both CAMERA and RECORD_AUDIO permissions are granted
                        startCall()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues straight to the system dialog without showing a rationale of its
                    // own.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener {
            }
            .onSameThread()
            .check()
    }

    /**
     * Makes the first occurrence of the pore_privacy string inside the toutes string tappable,
     * styled white in graphik_semibold without underline, and opens WebViewActivity with the
     * privacy URL. Example: for main text "Read privacy now" and part "privacy", startIndex is 5
     * and endIndex is 12.
     */
    private fun setSpannableText() {
        val mainText = getString(R.string.toutes)
        val partToColor = getString(R.string.pore_privacy)

        val spannableString = SpannableString(mainText)
        val startIndex = mainText.indexOf(partToColor)

        if (startIndex != -1) {
            val endIndex = startIndex + partToColor.length
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent =
                        Intent(this@ReceiverVideoActivity, WebViewActivity::class.java).apply {
                            putExtra("title", partToColor)
                            putExtra("url", Constants.privacyUrl)
                        }
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Customize the appearance of the clickable span (e.g., remove underline)
                    ds.color = ContextCompat.getColor(
                        this@ReceiverVideoActivity,
                        R.color.white
                    ) // Set the color of the clickable span
                    ds.typeface = ResourcesCompat.getFont(
                        this@ReceiverVideoActivity,
                        R.font.graphik_semibold
                    ) // Set the font of the clickable span
                    ds.isUnderlineText = false // Remove underline
                }
            }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // The substring is not found in the mainText.
            Log.e("SpannableText", "Substring not found in mainText")
        }

        // LinkMovementMethod is needed for the ClickableSpan to receive taps at all.
        binding.policyText.text = spannableString
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the progress view, which onVideoEnabled or onConnected(SubscriberKit) hides once
     * remote video shows.
     */
    private fun startCall() {
        if (!videoSnapshotReceived) return
        mPublisher.renderer?.setStyle(
            BaseVideoRenderer.STYLE_VIDEO_SCALE,
            BaseVideoRenderer.STYLE_VIDEO_FILL
        )
        binding.videoProgress.visibility = View.VISIBLE
        initializeSession()
    }

    /**
     * A missing node is ignored. An absent session_id or token child yields null, which toString
     * turns into the string "null" before it is stored.
     */
    private fun handleSnapshotVideo(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            try {
                val SID = snapshot.child("session_id").getValue(
                    String::class.java
                )
                val token = snapshot.child("token").getValue(
                    String::class.java
                )
                println("dsafsdfsagss video  " + SID)
                // Stored in Constants because initializeSession reads them from there rather than
                // taking parameters.
                Constants.VIDEO_TOKEN = token.toString()
                Constants.SESSION_ID = SID.toString()
                // The flag is set before requestPermissions so the granted callback passes
                // startCall's gate.
                videoSnapshotReceived = true
                requestPermissions()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads Constants.SESSION_ID and VIDEO_TOKEN, so it must run after handleSnapshotVideo has
     * stored them. A session already open is disconnected first.
     */
    private fun initializeSession() {
        mSession?.disconnect()
        println("sfjsdfjdsb  ".plus(Constants.SESSION_ID))
        // Makes the session render through texture views.
        val sessionOptions: Session.SessionOptions = object : Session.SessionOptions() {
            override fun useTextureViews(): Boolean {
                return true
            }
        }
        mSession = Session.Builder(
            this,
            47861671.toString(),
            Constants.SESSION_ID
        ).sessionOptions(sessionOptions)
            .build()

        // The listener is set before connect so onConnected(Session) reaches this activity and
        // publishes.
        mSession?.setSessionListener(this);
        mSession?.connect(Constants.VIDEO_TOKEN); // Connect to the session using token
    }


    /**
     * Each child of the request node is keyed by a user id. For the current user's child, the
     * unread count is compared with Constants.CHATCOUNT: with CHATCOUNT 3 and total_unread_count 5
     * the dot shows, with 3 or 2 it hides. Any child whose request_status is "Completed" ends the
     * screen.
     */
    private fun handleDataSnapshot(dataSnapshot: DataSnapshot) {
        val userData = StorageUtil(this@ReceiverVideoActivity).userData

        if (userData != null) {
            currentUserId = userData.id
            if (dataSnapshot.exists()) {
                for (snapshot in dataSnapshot.children) {
                    // A non-numeric key or a missing total_unread_count makes toInt throw; the
                    // catch then skips the rest of that child, including its "Completed" check.
                    userId = snapshot.key.toString()
                    totalUnreadCount = snapshot.child("total_unread_count").getValue(
                        Long::class.java
                    ).toString()
                    requestStatus = snapshot.child("request_status").getValue(
                        String::class.java
                    ).toString()
                    try {
                        if (currentUserId == userId.toInt()) {
                            if (Constants.CHATCOUNT < totalUnreadCount.toInt()) {
                                binding.dot.visibility = View.VISIBLE
                            } else if (Constants.CHATCOUNT.equals(totalUnreadCount)) {
                                binding.dot.visibility = View.GONE
                            } else {
                                binding.dot.visibility = View.GONE
                            }
                        }
                        // This check applies to every child, not only the current user's.
                        if (requestStatus == "Completed") {
                            val intent = Intent(
                                applicationContext,
                                MainActivity::class.java
                            )
                            // CLEAR_TASK with NEW_TASK removes this task, so Back cannot return to
                            // the call.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * chatReference is rebuilt from Constants.chatId here, not from the intent's chatId read in
     * onCreate, while videoReference keeps the one built in onCreate.
     */
    override fun onResume() {
        super.onResume()
        val reference =
            FirebaseDatabase.getInstance().getReference("alert_request_live").child(Constants.chatId)
        chatReference = reference
        chatReference.addValueEventListener(chatCountListener)
        // A value listener gets the current value as soon as it is attached. Each resume therefore
        // runs handleSnapshotVideo, which requests permissions and, once granted, starts a new
        // session in place of the previous one.
        videoReference.addValueEventListener(videoListener)
        // Resumes media for an existing session; before the first session this does nothing.
        mSession?.onResume()
        runnable.run()
    }

    override fun onPause() {
        // Both listeners are removed here and attached again in onResume.
        chatReference.removeEventListener(chatCountListener)
        videoReference.removeEventListener(videoListener)
        super.onPause()
        mSession?.onPause()
        handler.removeCallbacks(runnable)
    }

    /**
     * Disconnects but leaves mSession set; on the next resume the video listener fires again and
     * initializeSession replaces it.
     */
    override fun onStop() {
        super.onStop()
        chatReference.removeEventListener(chatCountListener)
        mSession?.disconnect()
        handler.removeCallbacks(runnable)
    }

    /**
     * The session id and token live in static fields that outlive this activity, so they are
     * emptied when it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSession?.disconnect()
        Constants.VIDEO_TOKEN = ""
        Constants.SESSION_ID = ""
        videoReference.removeEventListener(videoListener)
        handler.removeCallbacks(runnable)
    }

    /**
     * Publishing needs a connected session, so it happens in this callback rather than in
     * initializeSession.
     */
    override fun onConnected(session: Session?) {
        mSession?.publish(mPublisher)
    }

    override fun onDisconnected(session: Session?) {

    }

    override fun onStreamReceived(session: Session?, stream: Stream?) {
        // Both branches build and subscribe the same way; the second first removes the earlier
        // subscriber's view. The field then refers only to the newest stream's subscriber.
        if (mSubscriber == null) {
            // The subscriber's view is not added here; onConnected(SubscriberKit) adds it once the
            // subscriber connects.
            mSubscriber = Subscriber.Builder(this, stream).build()
            mSubscriber?.renderer?.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
            mSubscriber?.setSubscriberListener(this)
            mSession?.subscribe(mSubscriber)

        } else {
            binding.subscriberContainer.removeView(mSubscriber?.view)
            mSubscriber = Subscriber.Builder(this, stream).build()
            mSubscriber?.renderer?.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
            mSubscriber?.setSubscriberListener(this)
            mSession?.subscribe(mSubscriber)
        }
        // Re-arms the loader that onVideoDisabled shows when incoming video stops.
        showVideoDisabledMessage = true
    }

    override fun onStreamDropped(session: Session?, stream: Stream?) {
        // Stream from a subscriber has stopped publishing
        showVideoDisabledMessage = false
        // Its view goes and the field is cleared, so the next onStreamReceived takes the first branch.
        if (mSubscriber != null) {
            binding.subscriberContainer.removeView(mSubscriber?.view)
            mSession?.unsubscribe(mSubscriber)
            mSubscriber = null
        }
    }

    override fun onError(session: Session?, opentokError: OpentokError?) {

    }

    override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {

    }

    override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream?) {

    }

    override fun onError(publisherKit: PublisherKit?, opentokError: OpentokError?) {

    }

    override fun onVideoDataReceived(subscriber: SubscriberKit?) {

    }

    override fun onVideoDisableWarning(subscriber: SubscriberKit?) {


    }

    override fun onVideoDisableWarningLifted(subscriber: SubscriberKit?) {

    }

    /**
     * Hides the loader when the remote video comes back on.
     */
    override fun onVideoEnabled(subscriber: SubscriberKit?, reason: String?) {
        binding.videoProgress.visibility = View.GONE
    }

    override fun onConnected(subscriber: SubscriberKit?) {
        // Asks for 1920x1080 from the incoming stream.
        subscriber?.setPreferredResolution(VideoUtils.Size(1920, 1080))

        // Any exception from adding the view is ignored, and the loader is still hidden
        // afterwards.
        try {
            val subscriberContainer = binding.subscriberContainer
            subscriberContainer.addView(mSubscriber?.getView())
        } catch (e: java.lang.Exception) {

        }
        binding.videoProgress.visibility = View.GONE
    }

    /**
     * Shows the loader only while a stream is attached; after onStreamDropped it stays hidden.
     */
    override fun onVideoDisabled(subscriber: SubscriberKit?, reason: String?) {
        if (showVideoDisabledMessage) {
            // Show a loader when video is disabled
            binding.videoProgress.visibility = View.VISIBLE
        }
    }

    override fun onDisconnected(p0: SubscriberKit?) {
    }

    override fun onError(subscriber: SubscriberKit?, opentokError: OpentokError?) {
    }


    /**
     * The no-argument Handler binds to the thread that builds the activity, so the posts run on
     * that thread's looper.
     */
    private val handler = Handler()
    private val runnable = object : Runnable {
        override fun run() {

            // Reschedules itself every 5 seconds
            handler.postDelayed(this, 5000) // 5000 milliseconds for a 5-second delay
        }
    }
}
