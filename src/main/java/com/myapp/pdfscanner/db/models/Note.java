/*
 * Holds one Note row (name, crop points, rotation, filter name, input type and notes text) and
 * maps a name to files under the image, OCR and thumbnail directories that StorageDirs supplies.
 * The static File helpers check the disk and return null when the file is missing. The Uri helpers
 * only build a path; getImagePath checks whether the sign-prefixed file exists, but only to choose
 * between two paths. Instance helpers use the name field, and name variants are formed by
 * prepending a prefix from AppConstants or, for thumbnails, through FileUtil.thumbnailName.
 */
package com.myapp.pdfscanner.db.models;

import app.config.AppConstants;
import app.config.AppConstants.StorageDirs;

import android.net.Uri;
import android.util.Log;

import app.scan.FileUtil;

import com.dbflow5.structure.BaseModel;

import java.io.File;
import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class Note extends BaseModel {

    public int id;
    /**
     * A boxed Long, so it can be null, unlike the int fields in this class.
     */
    public Long parentId;

    public String name;
    public String filterName;

    public String input_type;
    public Date createdAt;

    public int rotation;
    public String originalCropPoint;

    public String userCropPoint;

    public String notes;

    public static File getOriginalFilePath(String name) {

        // For name "a.jpg" this looks for the image directory, a separator, then originalPrefix
        // followed by "a.jpg". A missing file gives null, so callers must check the result.
        File img = new File(StorageDirs.getImageDir() + File.separator + AppConstants.originalPrefix + name);
        if (img.exists()) {
            return img;
        }
        return null;
    }

    public static File getFilePath(String name) {

        File img = new File(StorageDirs.getImageDir() + File.separator + name);
        if (img.exists()) {
            return img;
        }
        return null;
    }

    public static File getOcrPath(String name) {

        // Unlike the instance getOcrPath(), no ".txt" is appended here, so the two can name
        // different files for the same name.
        File img = new File(StorageDirs.getOcrDir() + File.separator + AppConstants.ocrPrefix + name);
        if (img.exists()) {
            return img;
        }
        return null;
    }

    public static File getThumbPath(String name) {

        File img = new File(StorageDirs.getThumbDir() + File.separator + FileUtil.thumbnailName(name));
        if (img.exists()) {
            return img;
        }
        return null;
    }

    public static File getSignFilePath(String name) {

        File img = new File(StorageDirs.getImageDir() + File.separator + AppConstants.signPrefix + name);
        if (img.exists()) {
            return img;
        }
        return null;
    }


    /**
     * Unlike getThumbPath, this returns a Uri even when no thumbnail file exists yet.
     */
    public static Uri getThumbImagePath(String name) {
        File img = new File(StorageDirs.getThumbDir() + File.separator + FileUtil.thumbnailName(name));
        return Uri.fromFile(img);
    }


    /**
     * Builds the path without checking the disk, whereas getFilePath returns null for a missing
     * file.
     */
    public static File getImageFile(String name) {
        return new File(StorageDirs.getImageDir() + File.separator + name);
    }

    // Prefers the signed copy of the image when one exists.
    public static Uri getImagePath(String name) {
        Uri url = Uri.fromFile(new File(StorageDirs.getImageDir() + File.separator + name));
        Uri stickerUri = Uri.fromFile(new File(StorageDirs.getImageDir() + File.separator + AppConstants.signPrefix + name));
        File staticker = new File(StorageDirs.getImageDir() + File.separator + AppConstants.signPrefix + name);
        if (staticker.exists()) {
            url = stickerUri;
        }
        return url;
    }


    /**
     * Points at the plain image file for name. Each call also logs the Uri under the tag
     * GetImagePath_Database.
     */
    public Uri getCropPath() {
        Uri url = Uri.fromFile(new File(StorageDirs.getImageDir() + File.separator + name));
        Log.i("GetImagePath_Database", " Crop : " + url);
        return url;
    }


    public Uri getOcrPath() {
        Uri url = Uri.fromFile(new File(StorageDirs.getOcrDir() + File.separator + AppConstants.ocrPrefix + name + ".txt"));
        Log.i("GetImagePath_Database", " Crop : " + url);
        return url;
    }


    public Uri getOriginalImagePath() {
        Uri url = Uri.fromFile(new File(StorageDirs.getImageDir() + File.separator + AppConstants.originalPrefix + name));
        return url;
    }


    public Uri getThumbImagePath() {
        File img = new File(StorageDirs.getThumbDir() + File.separator + FileUtil.thumbnailName(name));
        return Uri.fromFile(img);
    }


    public Uri getTempSignImagePath() {
        Uri url = Uri.fromFile(new File(StorageDirs.getThumbDir() + File.separator + FileUtil.thumbnailName(name)));
        Log.i("GetImagePath_Database", " Sign : " + url);
        return url;
    }

    /**
     * Instance form of the static getImagePath. The sign-prefixed file wins when it exists;
     * otherwise the plain path is returned even if that file is missing too.
     */
    public Uri getImagePath() {
        Uri url = Uri.fromFile(new File(StorageDirs.getImageDir() + File.separator + name));
        Uri stickerUri = Uri.fromFile(new File(StorageDirs.getImageDir() + File.separator + AppConstants.signPrefix + name));
        File staticker = new File(StorageDirs.getImageDir() + File.separator + AppConstants.signPrefix + name);
        if (staticker.exists()) {
            url = stickerUri;
        }
        return url;
    }


    public Uri getSubImagePath() {
        Uri url = Uri.fromFile(new File(StorageDirs.getImageDir() + File.separator + AppConstants.originalPrefix + name));
        Log.i("GetImagePath_Database", " origin : " + url);
        return url;
    }

    public String getOriginalCropPoint() {
        return originalCropPoint;
    }



    public Uri getSignImagePath() {
        Uri url = Uri.fromFile(new File(StorageDirs.getImageDir() + File.separator + AppConstants.signPrefix + name));
        Log.i("GetImagePath_Database", " Sign : " + url);
        return url;
    }

    public void associateNoteGroup(NoteGroup noteGroup) {
    }



}
