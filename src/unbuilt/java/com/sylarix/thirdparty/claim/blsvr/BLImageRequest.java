/*
 * Downloads pending claim images and stores them as files. receiveImg selects PrpLcertifyImg rows
 * whose ReceiveStatus is '0', fetches each image's bytes from HTTPConnector by its third-party
 * code, and hands them to saveImg. saveImg writes the bytes to IMAGE_PATH/businessNo/picName and
 * updates the row's file name, path, sign-in time and status. receiveImg sets the shared
 * strFilePath root before any save. All progress and per-image errors go to the receive_images.log
 * file.
 */
package com.sylarix.thirdparty.claim.blsvr;

import com.sylarix.prpall.blsvr.lp.BLPrpLcertifyImg;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcertifyImg;
import com.sylarix.prpall.schema.PrpLcertifyImgSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.thirdparty.claim.util.HTTPConnector;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * <p>Title: 图片传送类</p>
 *
 * <p>Description:
 * <br>
 *   根据接口中图片信息表(PrpLcertifyImg)的报案号,去第三方接口获取图片内容
 * <br>
 *   然后将获取的图片内容,在图片存储位置(参照IMAGE_PATH),生成报案号所在目录下的多张图片.
 * </p>
 */
public class BLImageRequest {

  /**
   * Root directory, ending in "/", set by receiveImg from IMAGE_PATH; while it is empty, saveImg
   * resolves paths against the working directory.
   */
  private String strFilePath = "";

  public BLImageRequest() {
  }

  /**
   * <p>信息：业务逻辑层方法。功能：保存图片到指定服务器上</p>
   * @param dbpool DbPool 数据库连接池(含事务控制)
   * @param iPrpLcertifyImgSchema PrpLcertifyImgSchema 图片信息容器对象
   * @param iImgData byte[] 图片二进制流数据
   * @throws Exception
   */
  public void saveImg(DbPool dbpool, PrpLcertifyImgSchema iPrpLcertifyImgSchema,
                      byte[] iImgData) throws Exception {
    FileOutputStream outputStream = null;
    DBPrpLcertifyImg dbPrpLcertifyImg = null;

    String strDirectotyPath = "";
    String strFileName = "";
    String strFileSrc = "";

    try
    {
      // The per-registration directory is the root plus the trimmed business number plus "/".
      strDirectotyPath = strFilePath + iPrpLcertifyImgSchema.getBusinessNo().trim() +"/";
      File baseDirectory = new File(strFilePath.length() == 0 ? "." : strFilePath);
      File myDirectory=new File(strDirectotyPath);
      // allowSame is true, so a business number that resolves to the root itself is accepted,
      // while one such as "../x" that resolves outside the root is rejected before any directory
      // is created.
      if (!isWithin(baseDirectory, myDirectory, true)) {
        throw new Exception("图片目录不在图片存储根目录下：" + strDirectotyPath);
      }
      if (!myDirectory.exists()){
        myDirectory.mkdirs();
      }

      strFileName = iPrpLcertifyImgSchema.getPicName().trim();
      strFileSrc = strDirectotyPath + strFileName;
      // allowSame is false, so the file must lie strictly inside the directory; an empty picture
      // name resolves to the directory itself and is rejected.
      if (!isWithin(myDirectory, new File(strFileSrc), false)) {
        throw new Exception("图片文件不在图片目录下：" + strFileSrc);
      }
      // FileOutputStream truncates an existing file of the same name, so a repeated save replaces
      // the earlier image.
      outputStream = new FileOutputStream(strFileSrc);
      outputStream.write(iImgData);
      outputStream.close();

      DateTime dateTime = new DateTime(new java.util.Date());

      dbPrpLcertifyImg = new DBPrpLcertifyImg();
      dbPrpLcertifyImg.setSchema(iPrpLcertifyImgSchema);
      // The trimmed business number and the directory path with its trailing "/" are stored,
      // matching the location the file was written to.
      dbPrpLcertifyImg.setBusinessNo(dbPrpLcertifyImg.getBusinessNo().trim());
      dbPrpLcertifyImg.setImgFileName(strFileName);
      dbPrpLcertifyImg.setPicPath(strDirectotyPath);
      dbPrpLcertifyImg.setSignInDate(dateTime.toString());
      // Status "1" takes the row out of receiveImg's ReceiveStatus='0' query, so a saved image is
      // not fetched again.
      dbPrpLcertifyImg.setReceiveStatus("1"); //已保存到本地
      // The update runs on the caller's pool; committing or rolling back is left to the caller.
      dbPrpLcertifyImg.update(dbpool);
    }

    catch (Exception ex) {
      ex.printStackTrace();
      throw ex;
    }
  } // End saveImg()

  /**
   * <p>信息：功能：保存图片到本地服务器</p>
   * @param iPrpLcertifyImgSchema PrpLcertifyImgSchema 图片信息容器对象
   * @param iImgData byte[] 图片二进制流数据
   * @throws Exception
   */
  public void saveImg(PrpLcertifyImgSchema iPrpLcertifyImgSchema, byte[] iImgData)
    throws Exception {
      // Each image gets its own connection and transaction; if the update fails, the row is rolled
      // back but the file already written stays on disk.
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          saveImg(dbpool,iPrpLcertifyImgSchema,iImgData);
          dbpool.commitTransaction();
      } catch (Exception ex) {
          dbpool.rollbackTransaction();
          throw ex;
      } finally {
          dbpool.close();
      }
  } // End saveImg()

  /**
   * 请求第三方接口,接收了多少个文件,共计多少字节
   * @return long
   * @throws Exception
   */
  public long receiveImg() throws Exception {
    String strWherePart = "";
    long lFileSize = 0L;
    byte[] bImgData = null;

    BLPrpLcertifyImg blPrpLcertifyImg = new BLPrpLcertifyImg();
    HTTPConnector httpConnector = new HTTPConnector();

    PrpLcertifyImgSchema prpLcertifyImgSchema = null;
    DateTime date = null;
    int intHour = 0,intMinute = 0;

    try {
      initLog(); //初始化错误日志文件
      strWherePart = "ReceiveStatus='" + "0" + "'";
      blPrpLcertifyImg.query(strWherePart,0);
      if (blPrpLcertifyImg.getSize() > 0) {
        //获取并设置服务器上存储图片的根目录(含最后含"/")
        strFilePath = SysConfig.getProperty("IMAGE_PATH").trim();
        if(strFilePath.lastIndexOf("/")!=(strFilePath.length()-1))
            strFilePath = strFilePath + "/";

        //循环接收第三方系统返回的图片信息,并存储到指定的目录上去
        writeLog("接收图片开始!");
        for (int i = 0; i < blPrpLcertifyImg.getSize(); i++) {
            try
            {
                // The hour is checked before each image, and hours 0 to 5 include up to 5:59; the
                // first image reached outside that window ends the loop, leaving the rest at
                // status '0' for a later run.
                date = new DateTime(new java.util.Date());
                intHour = date.getHour();
                intMinute = date.getMinute();
                //只在0点到5点之间接收图片
                if(intHour>=0 && intHour<=5){
                    prpLcertifyImgSchema = new PrpLcertifyImgSchema();
                    prpLcertifyImgSchema = blPrpLcertifyImg.
                                                                    getArr(i);

                    bImgData = httpConnector.imageRequest(prpLcertifyImgSchema.
                        getThirdPartyCode());

                    // A zero-length reply is skipped and its row stays pending; a null reply
                    // throws inside the try and is logged like any other failure.
                    if (bImgData.length > 0) { //表示确实接收到了图片信息
                        //存储到服务器本地目录上
                        saveImg(prpLcertifyImgSchema, bImgData);
                        // The total counts only bytes of images whose save finished without an
                        // exception.
                        lFileSize = lFileSize + bImgData.length;
                    } // End if()
                }else {
                  break;
                }

            } // End try
            catch (Exception ex) {
              // Logging and continuing means one failed image does not stop the rest of the batch.
              writeLog(ex);
            }
        } // End for (i = 0)

        // Integer division reports whole kilobytes, so 1500 bytes are logged as 1K.
        writeLog("接收图片结束：一共收到图片" + lFileSize/1024 + "K");
      } // End if (blPrpLcertifyImg.getSize() > 0)
      else{
        writeLog("没有要接收的图片!");
      }

      // Returns the total bytes saved, which is 0 when no row is pending.
      return lFileSize;
    } // End try
    catch (Exception ex) {
        throw ex;
    }
  } // End receiveImg()

  /**
   * Canonical paths resolve ".." and symbolic links before comparing; matching on base plus
   * separator keeps "/img2" from counting as inside "/img", and the endsWith check avoids a double
   * separator when the base is the filesystem root.
   */
  private static boolean isWithin(File base, File target, boolean allowSame)
      throws IOException {
    String basePath = base.getCanonicalPath();
    String targetPath = target.getCanonicalPath();
    if (targetPath.equals(basePath)) {
      return allowSame;
    }
    String prefix = basePath.endsWith(File.separator) ? basePath
        : basePath + File.separator;
    return targetPath.startsWith(prefix);
  }

  public void initLog() throws Exception {
    // receiveImg calls this before its first writeLog, pointing the log at receive_images.log.
    FILELOG.init("receive_images.log");
  }

  /**
   * Each entry is a timestamp line followed by the text; a logging failure is printed to standard
   * error instead of being thrown.
   */
  public void writeLog(String iLogText) {
    try {
      FILELOG.println(new ChgDate().getCurrentTime("yyyy-MM-dd HH:mm:ss"));
      FILELOG.println(iLogText);
    } catch(Exception ex){
      System.err.println(ex.getMessage());
    }
  }

  public void writeLog(Exception ex) {
    // The message is written first with its timestamp, then the exception object itself.
    writeLog(ex.getMessage());
    FILELOG.println(ex);
  }

  public void writeLog(UserException ue) {
    // UserException entries use getErrorMessage instead of getMessage.
    writeLog(ue.getErrorMessage());
    FILELOG.println(ue);
  }
}
