/*
 * Groups the BL objects for one registration (main record, description text, drivers, third-party
 * vehicles) so they can be loaded, saved or deleted together. getData fills each object by
 * registration number. save removes the stored rows for the number taken from the first main row
 * and inserts every non-empty list, all in one transaction. Both cancel variants also delete the
 * check and check-extension rows, delete the main record last, and differ only in how description
 * text is handled.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

/**
 * <p>Title: 报案主表和标的车代码信息BL类</p>
 */
public class BLRegist {
  /**
   * 报案主表BL类对象
   */
  private BLPrpLregist blPrpLregist = new BLPrpLregist();


  /**
   * 报案描述表BL类对象
   */
  private BLPrpLregistText blPrpLregistText = new BLPrpLregistText();

  /**
   * 肇事驾驶员信息
   */
  private BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
  /**
   * 第三者责任车辆信息
   */
  private BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();


  /**
   * 取得blPrpLregist
   * @return blPrpLregist
   */
  public BLPrpLregist getBLPrpLregist() {
      return blPrpLregist;
  }

  /**
   * 取得blPrpLregistText
   * @return blPrpLregistText
   */
  public BLPrpLregistText getBLPrpLregistText() {
      return blPrpLregistText;
  }

  /**
   * 取得blPrpLdriver
   * @return blPrpLdriver
   */
  public BLPrpLdriver getBLPrpLdriver() {
      return blPrpLdriver;
  }

  /**
   * 取得blPrpLthirdParty
   * @return blPrpLthirdParty
   */
  public BLPrpLthirdParty getBLPrpLthirdParty() {
      return blPrpLthirdParty;
  }

  /**
   * 设置blPrpLregist
   * @param iBLPrpLregist blPrpLregist
   */
 public void setBLPrpLregist(BLPrpLregist iBLPrpLregist) {
      blPrpLregist = iBLPrpLregist;
  }

  /**
   * 设置blPrpLregistText
   * @param iBLPrpLregistText blPrpLregistText
   */
  public void setBLPrpLregistText(BLPrpLregistText iBLPrpLregistText) {
      blPrpLregistText = iBLPrpLregistText;
  }

  /**
   * 设置blPrpLdriver
   * @param iBLPrpLdriver blPrpLdriver
   */
  public void setBLPrpLdriver(BLPrpLdriver iBLPrpLdriver) {
      blPrpLdriver = iBLPrpLdriver;
  }

  /**
   * 设置blPrpLthirdParty
   * @param iBLPrpLthirdParty blPrpLthirdParty
   */
  public void setBLPrpLthirdParty(BLPrpLthirdParty iBLPrpLthirdParty) {
      blPrpLthirdParty = iBLPrpLthirdParty;
  }
 Bill bill=new Bill();

  /**
   * <p>method: getData</p>
   * <p>Description: 查询出报案主表和标的车代码信息记录</p>
   * @param iRegistNo 报案号
   * @throws UserException 自定义异常
   * @throws Exception 异常
   */
  public void getData(String iRegistNo) throws UserException, Exception {

    // The four loads run in sequence, each through its own getData; if one throws, earlier objects
    // stay loaded and later ones keep their old contents.
    blPrpLregist.getData(iRegistNo);
    blPrpLdriver.getData(iRegistNo);
    blPrpLregistText.getData(iRegistNo);
    blPrpLthirdParty.getData(iRegistNo);
  }

  /**
   * <p>method: save</p>
   * <p>Description: 数据库操作，保存报案主表和标的车代码信息记录</p>
   * @throws UserException 自定义异常
   * @throws Exception 异常
   */
  public void save() throws UserException, Exception {
    // The registration number comes from the first main row, so a main row must be set before save
    // is called.
    String strregist= blPrpLregist.getArr(0).getRegistNo();
    String strTextType="";
    // Only the first text row's type is used; with no text rows the type is "", which makes cancel
    // keep the stored text rows.
    if(blPrpLregistText.getSize()<=0)
    {
     strTextType="";
    }
    else
    {
     strTextType=blPrpLregistText.getArr(0).getTextType();
    }
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();

      // Deleting before inserting makes a repeated save replace rows instead of duplicating them,
      // and sharing the transaction means a failed insert restores the deleted rows.
      cancel(dbpool,strregist,strTextType);
      blPrpLregist.save(dbpool);

      // Empty lists are skipped, so their tables only lose the rows removed by cancel above.
      if (blPrpLregistText.getSize() > 0) {
        blPrpLregistText.save(dbpool);
      }


      if (blPrpLdriver.getSize() > 0) {
        blPrpLdriver.save(dbpool);
      }

      if (blPrpLthirdParty.getSize() > 0) {
        blPrpLthirdParty.save(dbpool);
      }

      dbpool.commitTransaction();
    }
    catch (Exception e) {
      // The message goes to standard output; the rollback then undoes both deletes and inserts
      // before the exception is rethrown.
      System.out.println("BLRegist.save:"+e.getMessage());
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }
  /**
   * <p>method: cancel</p>
   * <p>Description: 数据库操作，删除报案主表和标的车代码等所有信息记录</p>
   * @param iRegistNo 报案号
   * @throws UserException 自定义异常
   * @throws Exception 异常
   */
  public void cancel(String iRegistNo) throws UserException, Exception  {
    // Opens a pool on DDCCDATASOURCE and delegates to the two-argument cancel without beginning a
    // transaction here.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    cancel(dbpool,iRegistNo);
    dbpool.close();
  }

  /**
   * <p>method: cancel</p>
   * <p>Description: 数据库操作，删除报案主表和标的车代码等所有信息记录</p>
   * @param dbpool 数据库操作对象
   * @param iRegistNo 报案号
   * @throws UserException 自定义异常
   * @throws Exception 异常
   */
  public void cancel(DbPool dbpool, String iRegistNo) throws UserException, Exception {
      // Fresh local objects shadow the fields, so the deletes leave this object's loaded lists
      // unchanged.
      BLPrpLcheckExt blPrpLcheckExt = new BLPrpLcheckExt();
      BLPrpLcheck blPrpLcheck = new BLPrpLcheck();

      BLPrpLregist blPrpLregist = new BLPrpLregist();
      BLPrpLregistText blPrpLregistText = new BLPrpLregistText();
      BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
      BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();

      // Deletes check, check extension, drivers, third parties and text for the number, then the
      // main record last.
      blPrpLcheck.cancel(dbpool, iRegistNo);
      blPrpLcheckExt.cancel(dbpool, iRegistNo);
      blPrpLdriver.cancel(dbpool, iRegistNo);
      blPrpLthirdParty.cancel(dbpool, iRegistNo);
      blPrpLregistText.cancel(dbpool, iRegistNo);
      blPrpLregist.cancel(dbpool, iRegistNo);

  }


  /**
   * <p>method: cancel</p>
   * <p>Description: 数据库操作，删除报案相关记录；报案描述只删除指定类型，类型为空时不删除</p>
   * @param dbpool 数据库操作对象
   * @param iRegistNo 报案号
   * @param iTextType 描述类型
   * @throws UserException 自定义异常
   * @throws Exception 异常
   */
  public void cancel(DbPool dbpool, String iRegistNo,String iTextType) throws UserException, Exception {
      // As in the two-argument cancel, local objects keep the fields' lists intact while save is
      // about to insert them.
      BLPrpLcheckExt blPrpLcheckExt = new BLPrpLcheckExt();
      BLPrpLcheck blPrpLcheck = new BLPrpLcheck();

      BLPrpLregist blPrpLregist = new BLPrpLregist();
      BLPrpLregistText blPrpLregistText = new BLPrpLregistText();
      BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
      BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();

      blPrpLcheck.cancel(dbpool, iRegistNo);
      blPrpLcheckExt.cancel(dbpool, iRegistNo);
      blPrpLdriver.cancel(dbpool, iRegistNo);
      blPrpLthirdParty.cancel(dbpool, iRegistNo);
// A null type would make equals throw NullPointerException; save passes "" rather than null when
// no text rows exist.
if(!iTextType.equals(""))
{
      blPrpLregistText.cancel(dbpool, iRegistNo,iTextType);
}
      blPrpLregist.cancel(dbpool, iRegistNo);

  }

}
