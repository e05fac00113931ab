/*
 * Fetches pending certificate images over HTTP, writes each one to a directory under a configured
 * image path, and marks its database row as received. receiveImg selects rows whose ReceiveStatus
 * is '0', sets the shared strFilePath from the IMAGE_PATH property, then for each row calls
 * HTTPConnector.imageRequest and hands non-empty data to saveImg. The two-argument saveImg wraps
 * the pool-taking saveImg in its own transaction on the DDCCDATASOURCE pool. Progress and per-row
 * errors go to a file log opened by initLog, which receiveImg calls first.
 */
package com.sylarix.thirdparty.claim.blsvr;

import com.sylarix.prpall.blsvr.lp.BLPrpLcertifyImg;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcertifyImg;
import com.sylarix.prpall.schema.PrpLcertifyImgSchema;
import com.sylarix.thirdparty.claim.util.DateTime;
import com.sylarix.thirdparty.claim.util.HTTPConnector;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLImageRequest {

    private static final Log logger = LogFactory.getLog(BLImageRequest.class);
    /**
     * Base directory for saved images; it stays empty until receiveImg sets it, so saveImg called
     * before that builds its directory path from the trimmed BusinessNo alone.
     */
    private String strFilePath = "";

    public void saveImg(DbPool dbpool, PrpLcertifyImgSchema iPrpLcertifyImgSchema,
            byte[] iImgData)
            throws Exception {
        FileOutputStream outputStream = null;
        DBPrpLcertifyImg dbPrpLcertifyImg = null;
        String strDirectotyPath = "";
        String strFileName = "";
        String strFileSrc = "";

        try {
            // Each business number gets its own subdirectory, for example strFilePath "/img/" and
            // BusinessNo "B1 " give "/img/B1/"; mkdirs also creates missing parent directories.
            strDirectotyPath = strFilePath
                    + iPrpLcertifyImgSchema.getBusinessNo().trim() + "/";
            File myDirectory = new File(strDirectotyPath);
            if (!myDirectory.exists()) {
                myDirectory.mkdirs();
            }
            strFileName = iPrpLcertifyImgSchema.getPicName().trim();
            strFileSrc = strDirectotyPath + strFileName;

            // 以文件形式保存图片
            outputStream = new FileOutputStream(strFileSrc);
            outputStream.write(iImgData);
            outputStream.close();

            DateTime dateTime = new DateTime(new Date());
            // 然后将信息更新到数据库中
            dbPrpLcertifyImg = new DBPrpLcertifyImg();
            // The file is written before the database update, so if the update fails the file
            // stays on disk even though the caller rolls back the transaction.
            dbPrpLcertifyImg.setSchema(iPrpLcertifyImgSchema);
            dbPrpLcertifyImg
                    .setBusinessNo(dbPrpLcertifyImg.getBusinessNo().trim());
            dbPrpLcertifyImg.setImgFileName(strFileName);
            dbPrpLcertifyImg.setPicPath(strDirectotyPath);
            dbPrpLcertifyImg.setSignInDate(dateTime.toString());
            // Status "1" takes the row out of the ReceiveStatus='0' set that receiveImg queries,
            // so a saved image is not fetched again.
            dbPrpLcertifyImg.setReceiveStatus("1");
            dbPrpLcertifyImg.update(dbpool);
        } catch (Exception e) {
            logger.error(
                    "saveImg(DbPool, PrpLcertifyImgSchema, byte[])", e);
            // Rethrows after logging so the two-argument saveImg can roll back.
            throw e;
        }
    }

    public void saveImg(PrpLcertifyImgSchema iPrpLcertifyImgSchema, byte[] iImgData)
            throws Exception {
        DbPool dbpool = new DbPool();
        // Opens a pool for each call, so each image is committed in its own transaction and one
        // failure does not undo images already saved.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            saveImg(dbpool, iPrpLcertifyImgSchema, iImgData);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 接收图片并保存到本地，记录数据库
     *
     * @return long
     * @throws Exception
     */
    public long receiveImg() throws Exception {
        String strWherePart = "";
        long lFileSize = 0;
        byte[] bImgData = null;
        BLPrpLcertifyImg blPrpLcertifyImg = new BLPrpLcertifyImg();
        HTTPConnector httpConnector = new HTTPConnector();
        PrpLcertifyImgSchema prpLcertifyImgSchema = null;
        DateTime date = null;
        int intHour = 0;
        int intMinute = 0;

        try {
            // 初始化接收图片的日志文件
            initLog();

            // 只接收该标识的图片
            strWherePart = "ReceiveStatus='0'";
            blPrpLcertifyImg.query(strWherePart, 0);

            if (blPrpLcertifyImg.getSize() > 0) {
                // Set only when rows exist, and kept in the field so saveImg can read it.
                strFilePath = SysConfig.getProperty("IMAGE_PATH").trim();

                // Adds a trailing slash when it is missing: in "/data/img" the last slash is at 5
                // while length-1 is 8, so the path becomes "/data/img/"; an empty path gives -1 on
                // both sides and stays empty.
                if (strFilePath.lastIndexOf("/") != strFilePath.length() - 1) {
                    strFilePath += "/";
                }

                writeLog("接收图片开始!");

                // 循环接收影像资料
                for (int i = 0; i < blPrpLcertifyImg.getSize(); i++) {
                    try {
                        date = new DateTime(new Date());
                        intHour = date.getHour();
                        intMinute = date.getMinute();

                        // 如果当前时间不在0点至5点之间，就停止收取图片。
                        if ((intHour < 0) || (intHour > 5)) {
                            break;
                        }

                        prpLcertifyImgSchema = new PrpLcertifyImgSchema();
                        prpLcertifyImgSchema = blPrpLcertifyImg
                                .getArr(i);
                        bImgData = httpConnector.imageRequest(prpLcertifyImgSchema
                                .getThirdPartyCode());

                        // Empty responses are not saved, so those rows stay at status '0' and add
                        // nothing to the total.
                        if (bImgData.length > 0) {
                            saveImg(prpLcertifyImgSchema, bImgData);
                            lFileSize += bImgData.length;
                        }
                    } catch (Exception e) {
                        // A failure on one row goes to the file log and the loop moves on to the
                        // next row.
                        writeLog(e);
                    }
                }

                // Integer division reports whole kilobytes, so 3000 bytes logs as 2K, while the
                // method returns the exact byte count.
                writeLog("接收图片结束：一共收到图片" + (lFileSize / 1024) + "K");
            } else {
                writeLog("没有要接收的图片!");
            }

            return lFileSize;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 功能：初始化日志文件
     *
     * @throws Exception
     */
    public void initLog() throws Exception {
        // Must run before any writeLog call, since those print to FILELOG.
        FILELOG.init("receive_images.log");
    }

    /**
     * 功能：记录日志
     *
     * @param iLogText String
     */
    public void writeLog(String iLogText) {
        // Errors while writing are caught and sent to the commons logger, so this overload never
        // throws to its caller.
        try {
            FILELOG.println(new ChgDate().getCurrentTime("yyyy-MM-dd HH:mm:ss"));
            FILELOG.println(iLogText);
        } catch (Exception e) {
            logger.error("writeLog(String) - " + e.getMessage(), e);
        }
    }

    /**
     * 功能：记录异常信息
     *
     * @param e Exception
     */
    public void writeLog(Exception e) {
        // The catch in receiveImg passes a variable typed Exception, so its calls bind to this
        // overload at compile time even when the object is a UserException.
        writeLog(e.getMessage());
        FILELOG.println(e);
    }

    /**
     * 功能：记录用户异常信息
     *
     * @param ue UserException
     */
    public void writeLog(UserException ue) {
        // Writes getErrorMessage rather than getMessage, then prints the exception itself.
        writeLog(ue.getErrorMessage());
        FILELOG.println(ue);
    }
}
