package com.example.radarpro.data.database

import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.example.radarpro.DataBinderMapperImpl
import com.example.radarpro.R
import com.example.radarpro.await
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.di.AppModule
import com.example.radarpro.databinding.NotificationFragmentBindingImpl
import `j$`.time.DayOfWeek
import `j$`.time.temporal.WeekFields
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SchemaTest {
    @Test
    fun migrationsRunOnADatabase() {
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(5) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )
        val db = helper.writableDatabase
        Databases_AutoMigration_5_6_Impl().migrate(db)
        Databases_AutoMigration_5_6_Impl().migrate(db)
        Databases_AutoMigration_6_7_Impl().migrate(db)
        db.execSQL("INSERT INTO Logs (log, date) VALUES (?, ?)", arrayOf<Any>("x", 5L))
        db.query("SELECT id, log, date FROM Logs").use {
            assertTrue(it.moveToFirst())
            assertEquals(1L, it.getLong(0))
            assertEquals("x", it.getString(1))
        }
    }

    @Test
    fun databaseMigratedToSevenKeepsItsData() {
        val context = RuntimeEnvironment.getApplication()
        AppModule.provideDatabase(context).apply { await { gameDao().insert(GameDto("g1", "Star Arena", "p", "", "", "", "")) } }.close()
        SQLiteDatabase.openDatabase(context.getDatabasePath("database").path, null, 0).use { it.version = 7 }
        assertEquals("Star Arena", await { AppModule.provideDatabase(context).gameDao().getById("g1") }?.name)
    }

    @Test
    fun dataBinderMapperLooksUpLayoutsTagsAndIds() {
        val mapper = DataBinderMapperImpl()
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Theme_RadarPro) }
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_notification, FrameLayout(context), false)
        assertTrue(mapper.getDataBinder(null, view, R.layout.fragment_notification) is NotificationFragmentBindingImpl)
        assertNull(mapper.getDataBinder(null, view, R.layout.row_dialog))
        val wrong = LayoutInflater.from(context).inflate(R.layout.frame_loading, null)
        assertTrue(runCatching { mapper.getDataBinder(null, wrong, R.layout.fragment_notification) }.exceptionOrNull() is IllegalArgumentException)
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("viewModel", mapper.convertBrIdToString(4))
        assertEquals("_all", mapper.convertBrIdToString(0))
    }

    @Test
    fun weekFieldsAreCachedComparedAndSerialized() {
        val sunday = WeekFields.of(DayOfWeek.SUNDAY, 1)
        assertSame(sunday, WeekFields.of(DayOfWeek.SUNDAY, 1))
        val monday = WeekFields.of(DayOfWeek.MONDAY, 4)
        assertEquals(43, sunday.hashCode())
        assertEquals(4, monday.hashCode())
        assertNotEquals(sunday, monday)
        assertEquals("WeekFields[SUNDAY,1]", sunday.toString())
        assertEquals("DayOfWeek[WeekFields[MONDAY,4]]", monday.dayOfWeek().toString())

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(monday) } }.toByteArray()
        assertSame(monday, ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() })
        for (invalid in listOf(0, 8)) {
            assertTrue(runCatching { WeekFields.of(DayOfWeek.FRIDAY, invalid) }.exceptionOrNull() is IllegalArgumentException)
        }
    }
}
