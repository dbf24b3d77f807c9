/*
 * Runs one focus session. initView shows the starting time and asks the server to start the
 * session. Only on success does it start and bind CountdownService with the same minutes. The
 * bound service reports ticks to listener, which updates the clock. endAttention ends the session
 * when the countdown finishes or the end button is tapped, and the page closes whether that call
 * succeeds or fails. onDestroy unbinds and stops the service.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.viewModels
import com.galdalio.heroinestrategymanual.databinding.ActivityFocusCompanyBinding
import com.galdalio.heroinestrategymanual.service.CountdownService
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.FocusCompanyViewModel
import com.galdalio.lib_framework.network.model.StartAttentionBody
import com.garvirix.framework.base.BaseBindingActivity
import com.hjq.toast.Toaster

/**
 * 专注陪伴: starts a focus period of the given minutes, counts it down in CountdownService and
 * ends it when the time is up or the user ends it.
 */
class FocusCompanyActivity : BaseBindingActivity<ActivityFocusCompanyBinding>() {
    companion object {
        fun startNavigate(context: Context, minutes: Int) {
            context.startActivity(Intent(context, FocusCompanyActivity::class.java).putExtra("time", minutes))
        }
    }

    val mVm: FocusCompanyViewModel by viewModels()

    /**
     * Set only while bound; onDestroy unbinds only when it is non-null.
     */
    private var service: CountdownService? = null

    private val listener = object : CountdownService.TimerListener {
        override fun onTick(minutes: Long, seconds: Long) {
            // Zero-padded to two digits: 5 minutes 7 seconds shows 05:07.
            mBinding.tvCountTime.text = String.format("%02d:%02d", minutes, seconds)
        }

        override fun onFinish() {
            mBinding.tvCountTime.text = "00:00"
            endAttention()
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as CountdownService.LocalBinder).getService().apply { setTimerListener(listener) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra, minutes is 0 and the clock starts at 00:00.
        val minutes = intent.getIntExtra("time", 0)
        mBinding.tvCountTime.text = String.format("%02d:00", minutes)
        mBinding.tvEndAttention.setOnClickListener { endAttention() }
        mVm.startAttention(StartAttentionBody(), {
            it?.helloTxt?.let { txt -> Toaster.show(txt) }
            val intent = Intent(mContext, CountdownService::class.java).putExtra("time", minutes)
            // Starting as well as binding keeps the service running after unbinding, which is why
            // onDestroy also calls stopService.
            startService(intent)
            bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }, {
            // If the session cannot start, the page closes without starting the service.
            Toaster.show(it)
            finish()
        })
    }

    private fun endAttention() {
        mVm.endAttention({ finish() }, {
            Toaster.show(it)
            finish()
        })
    }

    override fun onDestroy() {
        if (service != null) unbindService(connection)
        stopService(Intent(this, CountdownService::class.java))
        super.onDestroy()
    }
}
