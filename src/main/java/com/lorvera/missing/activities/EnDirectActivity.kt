package com.lorvera.missing.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityEnDirectBinding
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

class EnDirectActivity : AppCompatActivity(), PublisherKit.PublisherListener,
    Session.SessionListener, SubscriberKit.SubscriberListener, SubscriberKit.VideoListener {
    private lateinit var binding: ActivityEnDirectBinding

    private var mSession: Session? = null
    private var isCallAccepted = false
    private var isCallEnded = false
    private var isMuted = false
    private var notificationId = 0
    private var chatId = ""
    private var userIdList = ArrayList<String>()

    private lateinit var mPublisher: Publisher
    private var mSubscriber: Subscriber? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hide the status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        actionBar?.hide()
        setContentView(R.layout.activity_en_direct)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_en_direct)

        binding.back.setOnClickListener {
            mSession?.disconnect()
            mSession?.unpublish(mPublisher)
            onBackPressed()
        }

        try {
            chatId = (intent.getStringExtra("chatId") as String?).toString()
            intent.getStringArrayListExtra("sender_id")?.let { userIdList = it }

            chatReference = FirebaseDatabase.getInstance().getReference("alert_request_live").child(chatId)

        } catch (e: Exception) {
        }

        binding.location.setOnClickListener {
            startActivity(
                Intent(this, LocationFullActivity::class.java).putExtra("chatId", chatId)
                    .putStringArrayListExtra("sender_id", userIdList)
            )
        }

        chatCountListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                val userData = StorageUtil(this@EnDirectActivity).userData

                userData?.let { user ->

                    currentUserId = user.id

                    if (snapshot.exists()) {
                        for (historySnapshot in snapshot.children) {
                            chat_user = historySnapshot.key.toString()
                            totalUnreadCount =
                                historySnapshot.child("total_unread_count")
                                    .getValue(Long::class.java).toString()


                            chat_status = historySnapshot.child("request_status")
                                .getValue(String::class.java).toString()

                            try {
                                if (currentUserId == chat_user.toInt()) {
                                    if (Constants.CHATCOUNT < (totalUnreadCount.toIntOrNull() ?: 0)) {
                                        binding.dot.visibility = View.VISIBLE
                                    } else if (Constants.CHATCOUNT.equals(totalUnreadCount)) {
                                        binding.dot.visibility = View.GONE
                                    } else {
                                        binding.dot.visibility = View.GONE
                                    }
                                }

                                if (chat_status == "Completed") {
                                    val intent =
                                        Intent(applicationContext, MainActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                    finish()
                                }

                            } catch (e: Exception) {
                            }

                        }
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }


        binding.chat.setOnClickListener {

            startActivity(
                Intent(this, AlertChatActivity::class.java)
                    .putExtra("alert_code", chatId)
                    .putStringArrayListExtra("sender_id", userIdList)
            )
        }

        binding.close.setOnClickListener {
            binding.mice.visibility = View.GONE
        }


        requestPermissions()
        binding.camara.setOnClickListener {
            mPublisher!!.cycleCamera()
        }
    }

    private fun requestPermissions() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        startCall() // Start the call if all permissions are granted
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { }
            .onSameThread()
            .check()
    }


    private fun startCall() {

        mPublisher = Publisher.Builder(this).build()
        mPublisher.setPublisherListener(this)
        val  renderer = mPublisher.renderer

        if (renderer != null){
            renderer.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
        }

        binding.subscriberContainer.addView(mPublisher.view)

        initializeSession()

    }
    private fun RestartCall() {

        mPublisher = Publisher.Builder(this).build()
        mPublisher.setPublisherListener(this)
        val  renderer = mPublisher.renderer

        if (renderer != null){
            renderer.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
        }

        binding.subscriberContainer.addView(mPublisher.view)

    }
    private fun initializeSession() {
        // Create session with a session ID and token
        val sessionOptions = object : Session.SessionOptions() {
            override fun useTextureViews(): Boolean {
                return true
            }
        }
        mSession = Session.Builder(
            this,
            "YOUR_OPENTOK_API_KEY",
            Constants.SESSION_ID
        )
            .sessionOptions(sessionOptions)
            .build()
        mSession?.setSessionListener(this)
        mSession?.connect(Constants.VIDEO_TOKEN)
    }

    // Publisher Listener methods
    override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
        // Publisher stream started
    }

    override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
        // Publisher stream stopped
    }

    override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
    }

    // Session Listener methods
    override fun onConnected(session: Session) {
        // Session connected
        mSession?.publish(mPublisher)
    }

    override fun onDisconnected(session: Session) {
        // Session disconnected
        mSession?.unpublish(mPublisher)
    }

    override fun onStreamReceived(session: Session, stream: Stream) {
        // New incoming stream subscribed
        if (mSubscriber == null) {
            mSubscriber = Subscriber.Builder(this, stream).build()
            val  renderer = mSubscriber?.renderer
            if (renderer != null){
                renderer.setStyle(
                    BaseVideoRenderer.STYLE_VIDEO_SCALE,
                    BaseVideoRenderer.STYLE_VIDEO_FILL
                )
            }

            mSubscriber?.setSubscriberListener(this)
            mSession?.subscribe(mSubscriber)
            mSubscriber?.view?.let { binding.subscriberContainer.addView(it) }

        } else {
            mSubscriber?.let {
                mSession?.unsubscribe(it)
                binding.subscriberContainer.removeView(it.view)
            }
            mSubscriber = Subscriber.Builder(this, stream).build()
            val  renderer = mSubscriber?.renderer
            if (renderer != null)
            {
                renderer.setStyle(
                    BaseVideoRenderer.STYLE_VIDEO_SCALE,
                    BaseVideoRenderer.STYLE_VIDEO_FILL)
            }

            mSubscriber?.setSubscriberListener(this)
            mSession?.subscribe(mSubscriber)
            mSubscriber?.view?.let { binding.subscriberContainer.addView(it) }

        }
        showVideoDisabledMessage = true
    }

    override fun onStreamDropped(session: Session, stream: Stream) {
        showVideoDisabledMessage = false
    }

    override fun onError(session: Session, opentokError: OpentokError) {
    }

    // Subscriber Listener methods
    override fun onConnected(subscriberKit: SubscriberKit) {
        // Subscriber stream started
    }

    override fun onDisconnected(subscriberKit: SubscriberKit) {
        // Subscriber stream stopped
    }

    override fun onError(subscriberKit: SubscriberKit, opentokError: OpentokError) {
    }

    override fun onVideoDataReceived(subscriber: SubscriberKit?) {
        // Video data received
    }

    override fun onVideoDisabled(subscriber: SubscriberKit?, reason: String?) {
        // Video disabled
    }

    override fun onVideoEnabled(subscriber: SubscriberKit?, reason: String?) {
        // Video enabled
    }

    override fun onVideoDisableWarning(subscriber: SubscriberKit?) {
        // Video disable warning
    }

    override fun onVideoDisableWarningLifted(subscriber: SubscriberKit?) {
        // Video disable warning lifted
    }

    private var currentUserId: Int = 0
    private var chat_user: String = ""
    private var chat_status: String = ""
    private var totalUnreadCount: String = ""
    private lateinit var chatReference: DatabaseReference
    private var showVideoDisabledMessage = true

    private lateinit var chatCountListener: ValueEventListener


    override fun onResume() {
        super.onResume()
        chatReference =
            FirebaseDatabase.getInstance().getReference("alert_request_live").child(Constants.chatId)
        chatReference.addValueEventListener(chatCountListener)
        mSession?.onResume()
        if (!::mPublisher.isInitialized) {
            RestartCall()
        }

    }

    override fun onPause() {
        chatReference.removeEventListener(chatCountListener)
        super.onPause()
        mSession?.onPause()

    }

    override fun onStop() {
        super.onStop()
        mSession?.disconnect()
        initializeSession()
        chatReference.removeEventListener(chatCountListener)
    }

}
