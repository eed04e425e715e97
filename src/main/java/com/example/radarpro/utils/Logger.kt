/*
 * Stores text messages as Logs rows through the injected database's log DAO, stamped with
 * UtilApp.timeLong, and reads or clears them; the suspend methods must run inside a coroutine.
 */
package com.example.radarpro.utils

import com.example.radarpro.data.database.Databases
import com.example.radarpro.data.model.Logs
import javax.inject.Inject

class Logger @Inject constructor(private val database: Databases) {
    companion object {
        fun e(tag: String, msg: String) {
        }

        fun i(tag: String, msg: String) {
        }
    }
    suspend fun add(message:String){
        // The first Logs argument is null and the time value is read when the call is made.
        database.logDao().add(Logs(null,message, UtilApp.timeLong))
    }
    suspend fun addEvent(message:String){
        database.logDao().add(Logs(null,message, UtilApp.timeLong))
    }
    suspend fun getList():List<Logs>{
        return database.logDao().getList()
    }
    suspend fun clear(){
        database.logDao().clear()
    }
}
