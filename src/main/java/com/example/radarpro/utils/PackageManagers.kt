/*
 * Reads installed-app details from the Android package manager and copies them into the nested
 * PackageInfo holder: label, package name, version, APK path, icon and signing signatures. The
 * getPackages overloads, getPackagesTest and getPackageByPackageName fetch platform package
 * records, skip any whose versionName is null, and fill one holder per remaining record, calling
 * getSignatures for each. getPackageByName builds on getPackagesTest and filters by label. A
 * SHA-256 helper turns a file path into a 64-character hex string, and the holder can render its
 * signatures as one Base64 line for logging.
 */
package com.example.radarpro.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import android.util.Log
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.extension.toDataString
import com.google.android.gms.common.util.ClientLibraryUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class PackageManagers @Inject constructor(private val context: Context) {
    private val tag = "PackageManagers"

    /**
     * Existence is decided only by whether getPackageInfo throws NameNotFoundException; the
     * returned record itself is discarded.
     */
    fun isPackageExisted(targetPackage: String): Boolean {
        val pm: PackageManager = context.packageManager
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Returns true once startActivity has been called, and false when the package has no launch
     * intent.
     */
    fun launchPackage(targetPackage: String): Boolean {

        try {
            // No launch intent means the package is not installed or has no launcher activity
            val intent = context.packageManager.getLaunchIntentForPackage(targetPackage) ?: return false
            context.startActivity(intent)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Each result carries the GameDto it was looked up for. Games whose package is not found or
     * has no versionName are left out, so the output can be shorter than listGame and its
     * positions need not line up with it.
     */
    fun getPackages(listGame: List<GameDto>): ArrayList<PackageInfo> {
        val packages = ArrayList<PackageInfo>()

        listGame.forEachIndexed { index, item ->
            val packageInfo: android.content.pm.PackageInfo? = getPackageInfoCompat(item.package_name)

            if (packageInfo?.versionName != null) {
                val app = PackageInfo()
                app.appName = packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
                app.packageName = packageInfo.packageName
                app.versionName = packageInfo.versionName
                app.versionCode = packageInfo.versionCode
                app.fileDir = packageInfo.applicationInfo.publicSourceDir
                app.icon = packageInfo.applicationInfo.loadIcon(context.packageManager)
                app.signatures = getSignatures(packageInfo.packageName)
                // index comes from forEachIndexed, so this is the same element as item.
                app.game = listGame[index]

                packages.add(app)

            }
        }


        return packages
    }

    /**
     * Covers every package the platform reports to this app, with no game attached.
     */
    fun getPackages(): ArrayList<PackageInfo> {



        val packages = ArrayList<PackageInfo>()
        val packageInfos: List<android.content.pm.PackageInfo> =
            context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA or PackageManager.GET_SHARED_LIBRARY_FILES)


        packageInfos.forEachIndexed { index, item: android.content.pm.PackageInfo? ->
            if (item?.versionName != null) {
                val app = PackageInfo()
                app.appName = item.applicationInfo.loadLabel(context.packageManager).toString()
                app.packageName = item.packageName
                app.versionName = item.versionName
                app.versionCode = item.versionCode
                app.fileDir = item.applicationInfo.publicSourceDir
                app.icon = item.applicationInfo.loadIcon(context.packageManager)
                app.signatures = getSignatures(item.packageName)
                packages.add(app)

                // Only the settings package gets its sourceDir logged, as a diagnostic.
                if(app.packageName == "com.android.settings"){
                    val sourceDir = item.applicationInfo.sourceDir
                    Log.d("AppLocation", "App APK is located at: $sourceDir")
                }
            }
        }

        return packages
    }

    /**
     * Unlike getPackages(), each installed record is fetched again by name through
     * getPackageInfoCompat, and the finished list is logged with toDataString before returning.
     */
    fun getPackagesTest(): ArrayList<PackageInfo> {



        val packages = ArrayList<PackageInfo>()
        val packageInfos: List<android.content.pm.PackageInfo> =
            context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA or PackageManager.GET_SHARED_LIBRARY_FILES)



        packageInfos.forEachIndexed { index, item: android.content.pm.PackageInfo? ->
            val packageInfo: android.content.pm.PackageInfo? = getPackageInfoCompat(item!!.packageName)

            if (packageInfo?.versionName != null) {
                val app = PackageInfo()
                app.appName = packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
                app.packageName = packageInfo.packageName
                app.versionName = packageInfo.versionName
                app.versionCode = packageInfo.versionCode
                app.fileDir = packageInfo.applicationInfo.publicSourceDir
                app.icon = packageInfo.applicationInfo.loadIcon(context.packageManager)
                app.signatures = getSignatures(packageInfo.packageName)
                packages.add(app)
            }
        }

        Log.i("packages", packages.toDataString())
        return packages
    }

    /**
     * Returns null both when the package is unknown and when its versionName is null.
     */
    fun getPackageByPackageName(packageName: String): PackageInfo? {
        val packageInfo: android.content.pm.PackageInfo? = getPackageInfoCompat(packageName)
        if (packageInfo?.versionName == null)
            return null

        val app = PackageInfo()
        app.appName = packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
        app.packageName = packageInfo.packageName
        app.versionName = packageInfo.versionName
        app.versionCode = packageInfo.versionCode
        app.fileDir = packageInfo.applicationInfo.publicSourceDir
        app.icon = packageInfo.applicationInfo.loadIcon(context.packageManager)
        app.signatures = getSignatures(packageInfo.packageName)

        return app
    }

    /**
     * Matches by case-sensitive substring of the display label. When several labels match, the
     * loop keeps overwriting data, so the last match in list order wins: name "Map" against labels
     * "Maps" then "Map Tools" returns "Map Tools". Returns null when nothing matches.
     */
    fun getPackageByName(name: String): PackageInfo? {
        var data: PackageInfo? = null
        Log.i("packages", name)
        getPackagesTest().forEachIndexed { index, item ->
            Log.i("packages", "${item.appName} -> ${item.packageName}")

            if (item.appName.contains(name)) {
                data = item
            }
        }
        return data
    }

    /**
     * Returns null for a missing package or missing signing data, so holders may carry null
     * signatures.
     */
    private fun getSignatures(packageName: String): Array<Signature>? {
        try {

            val pm = context.packageManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = pm.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val signingInfo = packageInfo?.signingInfo ?: return null
                // With multiple signers the current APK signers are returned. With a single signer
                // the certificate history is returned, which also holds earlier certificates after
                // key rotation.
                if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners
                } else {
                    signingInfo.signingCertificateHistory
                }
            } else {
                @Suppress("DEPRECATION") val packageInfo =
                    pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                @Suppress("DEPRECATION") val signatures = packageInfo?.signatures
                // An empty array or a null first entry is collapsed to null, so callers see a
                // single "no signature" case.
                if (signatures == null || signatures.isEmpty() || signatures[0] == null) null else signatures
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
    }

    /**
     * Both SDK branches make the same call; a null name returns null before reaching it.
     */
    private fun getPackageInfoCompat(packageName: String?): android.content.pm.PackageInfo? {
        if (packageName == null) return null

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ClientLibraryUtils.getPackageInfo(
                context, packageName
            )
        } else ClientLibraryUtils.getPackageInfo(context, packageName)
    }

    /**
     * An unreadable file yields an empty string instead of null.
     */
    private fun getHashFile(publicSourceDir: String): String {
        return calculateSha256(File(publicSourceDir)) ?: ""
    }

    /**
     * Returns the SHA-256 digest of the file as a hex string, or null if it cannot be read.
     */
    private fun calculateSha256(updateFile: File): String? {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            Log.e(tag, "Exception while getting digest", e)
            return null
        }

        val inputStream: FileInputStream
        try {
            inputStream = FileInputStream(updateFile)
        } catch (e: FileNotFoundException) {
            Log.e(tag, "Exception while getting FileInputStream", e)
            return null
        }

        // Reads in 8 KB chunks so large APKs never need to fit in memory; read() returns -1 at end
        // of stream, which ends the loop.
        val buffer = ByteArray(8192)
        var read: Int
        try {
            while (inputStream.read(buffer).also { read = it } > 0) {
                digest.update(buffer, 0, read)
            }
            // Signum 1 makes the digest a non-negative number. toString(16) drops leading zeros,
            // so %64s left-pads with spaces that are then replaced by zeros: a digest starting
            // with byte 0x0a prints as "0a…" and not "a…".
            val bigInt = BigInteger(1, digest.digest())
            return String.format("%64s", bigInt.toString(16)).replace(' ', '0')
        } catch (e: IOException) {
            // Read errors are rethrown as an unchecked exception instead of returning null; the
            // finally block still closes the stream first.
            throw RuntimeException("Unable to process file for MD5", e)
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                Log.e(tag, "Exception on closing MD5 input stream", e)
            }

        }
    }

    /**
     * Mutable holder filled field by field by the lookup methods. Defaults are empty strings, 0
     * and nulls, and those methods leave hashFile at its default.
     */
    class PackageInfo {
        var appName: String = ""
        var packageName: String = ""
        var versionName: String = ""
        var versionCode: Int = 0
        var fileDir: String = ""
        var hashFile: String = ""
        var icon: Drawable? = null
        var game: GameDto? = null
        var signatures: Array<Signature>? = null
        /**
         * Recomputed on every read. All signature byte arrays are concatenated in order and
         * Base64-encoded, and the line breaks that DEFAULT inserts are stripped to keep a single
         * line.
         */
        val signatureBase64
            get() = Base64.encodeToString(
                signatures?.flatMap { it.toByteArray().toList() }?.toByteArray(),
                Base64.DEFAULT
            ).replace(
                "\n",
                ""
            )

        /**
         * Produces four labelled lines, the last one without a trailing newline.
         */
        fun toDataString(): String {
            return buildString {
                appendLine("AppName: $appName")
                appendLine("PackageName: $packageName")
                appendLine(("HashFile: $hashFile"))
                append("Signature: $signatureBase64")
            }
        }
    }
}
