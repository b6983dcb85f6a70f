/*
 * Records microphone audio into a timestamped file in the top activity's external "recordings"
 * folder, then stops the recording and uploads that file for speech-to-text. The two functions
 * share the file-level recorder and file, so startRecording must run before
 * stopRecordingAndUpload, which reads and releases both. The callback receives the response's
 * "text" entry, or null when stopping failed.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.media.MediaRecorder
import com.blankj.utilcode.util.ActivityUtils
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Set anew by each startRecording call and released by stopRecordingAndUpload.
 */
private lateinit var mediaRecorder: MediaRecorder
private lateinit var audioFile: java.io.File

fun startRecording() {
	val audioDir = ActivityUtils.getTopActivity().getExternalFilesDir("recordings")
	// Remove recordings left over from earlier sessions
	audioDir?.let { dir ->
		val tempFiles = dir.listFiles()?.filter {
			// Only names matching recording*.mp3 are deleted; other files in the folder stay.
			it.name.startsWith("recording") && it.name.endsWith(".mp3")
		}
		tempFiles?.forEach { it.delete() }
	}
	// Second resolution: two recordings started within the same second get the same file name.
	val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
	audioFile = java.io.File(audioDir, "recording_$timeStamp.mp3")
	// MediaRecorder needs this order: source, output format, encoder and file, then prepare before
	// start.
	mediaRecorder = MediaRecorder().apply {
		setAudioSource(MediaRecorder.AudioSource.MIC)
		setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
		setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
		setOutputFile(audioFile.absolutePath)
		try {
			prepare()
			start()
		} catch (e: IOException) {
		}
	}
}

fun stopRecordingAndUpload(callback: (String?) -> Unit) {
	// stop throws a RuntimeException when no valid audio was captured; release runs in either
	// case, so the recorder is freed before the early null callback.
	val stopped = try {
		mediaRecorder.stop()
		true
	} catch (e: RuntimeException) {
		false
	} finally {
		mediaRecorder.release()
	}
	if (!stopped) {
		callback(null)
		return
	}

	val requestBody = RequestBody.create(MediaType.parse("audio/*"), audioFile)
	val body = MultipartBody.Part.createFormData("file", audioFile.name, requestBody)
	val observable = CommonRequestUtils.getRepositoryManager(ActivityUtils.getTopActivity())
		.obtainRetrofitService(CommonApi::class.java)
		.speechToText(body)
		.map(NetResponseFunc())
		.compose(RxUtils.io_main())
	val rxErrorHandler = CommonRequestUtils.getRxErrorHandler(ActivityUtils.getTopActivity())
	observable.subscribe(object : ErrorHandleSubscriber<Any?>(rxErrorHandler) {
			override fun onError(t: Throwable) {
				// Errors go straight to handleError when the handler is an ErrorHandlerFactory;
				// otherwise the default subscriber handling runs.
				if ((rxErrorHandler as Any) is ErrorHandlerFactory) {
					((rxErrorHandler as Any) as ErrorHandlerFactory).handleError(t)
				} else super.onError(t)
			}

			override fun onNext(t: Any?) {
				// After NetResponseFunc the payload is read as a map, and its "text" value may be
				// null.
				val map = t as Map<String, String?>
				callback(map["text"])
			}
		})
}
