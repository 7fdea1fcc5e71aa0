/*
 * Application class that exposes itself statically, forces the light theme and installs a crash
 * handler. The constructor publishes the instance. onCreate then fetches the SingletonClass
 * instance and sets handleUncaughtException as the default handler for all threads, so an uncaught
 * throwable schedules SplashActivity again.
 */
package com.dorvimex.prep

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.splash.SplashActivity

 class MyApplication: Application() {

     var singleton: SingletonClass? = null


    /**
     * This runs in the constructor, before onCreate, so app() works once Android has built this
     * object. Any earlier call throws because the lateinit field is unset.
     */
    init {
         instance = this
     }

     override fun onCreate() {
         super.onCreate()
         singleton = SingletonClass.getInstance()
         // MODE_NIGHT_NO keeps the light theme whatever the system dark mode is.
         AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
         singleton = SingletonClass.getInstance()
         Thread.setDefaultUncaughtExceptionHandler { thread, e -> handleUncaughtException(thread, e) }
     }

    /**
     * Schedules SplashActivity with the "crash" extra 100 ms ahead through AlarmManager, then ends
     * the process with status 2. FLAG_ONE_SHOT lets that PendingIntent fire only once; Android 12
     * and later also require FLAG_IMMUTABLE or FLAG_MUTABLE.
     */
    private fun handleUncaughtException(thread: Thread?, exception: Throwable) {

         val intent = Intent(applicationContext,SplashActivity::class.java)
         intent.putExtra("crash",true)
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
         val pendingIntent = PendingIntent.getActivity(applicationContext,0,intent,PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
         val alarm = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
         alarm.set(AlarmManager.RTC,System.currentTimeMillis()+100,pendingIntent)
         System.exit(2)
         applicationContext.startActivity(intent)

    }

    companion object{
         private lateinit var instance:MyApplication
         fun app():MyApplication{
             return  instance
         }
    }


}
