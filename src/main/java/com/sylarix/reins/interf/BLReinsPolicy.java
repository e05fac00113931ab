/*
 * Groups the eight table-level objects that make up one reinsurance policy and drives them as a
 * unit, keyed by a notice number. save, update, cancel and getData pass the same call to each
 * table object in a fixed order. The no-argument save and update open a pool on the DDCCDATASOURCE
 * data source and wrap the work in one transaction, while the DbPool overloads leave the
 * transaction and closing to the caller. save and update read the notice number from the first
 * policy record, so the policy object must be filled first.
 */
package com.sylarix.reins.interf;

import com.sylarix.reins.blsvr.BLFcoClause;
import com.sylarix.reins.blsvr.BLFcoCoins;
import com.sylarix.reins.blsvr.BLFcoItem;
import com.sylarix.reins.blsvr.BLFcoPlane;
import com.sylarix.reins.blsvr.BLFcoPolicy;
import com.sylarix.reins.blsvr.BLFcoSpecial;
import com.sylarix.reins.blsvr.BLFcoTot;
import com.sylarix.reins.blsvr.BLFsoPlan;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

/**
 * Cloneable through Object.clone, which copies only field references, so a clone shares the same
 * eight table objects with the original.
 */
public class BLReinsPolicy implements Cloneable{
  //保单信息
  private BLFcoPolicy blFcoPolicy = new BLFcoPolicy();
  //标的信息
  private BLFcoItem blFcoItem = new BLFcoItem();
  private BLFcoTot blFcoTot = new BLFcoTot();
  //条款信息
  private BLFcoClause blFcoClause = new BLFcoClause();
  //特约信息
  private BLFcoSpecial blFcoSpecial = new BLFcoSpecial();
  //共保明细信息
  private BLFcoCoins blFcoCoins = new BLFcoCoins();
  private BLFcoPlane blFcoPlane = new BLFcoPlane();
  private BLFsoPlan blFsoPlan = new BLFsoPlan();

  /**
   * Leaves every table field at the empty object its initializer created, so getData and the save
   * paths work without calling any setter.
   */
  public BLReinsPolicy() {
  }

  //获得BLFcoPolicy表
  public BLFcoPolicy getBLFcoPolicy() {
    return blFcoPolicy;
  }

  //获得BLFcoItem表
  public BLFcoItem getBLFcoItem() {
    return blFcoItem;
  }

  //获得BLFcoTot表
  public BLFcoTot getBLFcoTot() {
    return blFcoTot;
  }

  //获得BLFcoClause表
  public BLFcoClause getBLFcoClause() {
    return blFcoClause;
  }

  //获得blFcoSpecial表
  public BLFcoSpecial getBLFcoSpecial() {
    return blFcoSpecial;
  }

  //获得BLFcoCoins表
  public BLFcoCoins getBLFcoCoins() {
    return blFcoCoins;
  }

  //获得BLFcoPlane表
  public BLFcoPlane getBLFcoPlane() {
    return blFcoPlane;
  }

  //获得BLFsoPlan表
  public BLFsoPlan getBLFsoPlan() {
    return blFsoPlan;
  }
  public void setBLFcoPolicy(BLFcoPolicy iBLFcoPolicy) {
    this.blFcoPolicy = iBLFcoPolicy;
  }

  public void setBLFcoItem(BLFcoItem iBLFcoItem) {
    this.blFcoItem = iBLFcoItem;
  }

  public void setBLFcoTot(BLFcoTot iBLFcoTot) {
    this.blFcoTot = iBLFcoTot;
  }

  public void setBLFcoClause(BLFcoClause iBLFcoClause) {
    this.blFcoClause = iBLFcoClause;
  }

  public void setBLFcoSpecial(BLFcoSpecial iBLFcoSpecial) {
    this.blFcoSpecial = iBLFcoSpecial;
  }

  public void setBLFcoCoins(BLFcoCoins iBLFcoCoins) {
    this.blFcoCoins = iBLFcoCoins;
  }

  public void setBLFcoPlane(BLFcoPlane iBLFcoPlane) {
    this.blFcoPlane = iBLFcoPlane;
  }

  public void setBLFsoPlan(BLFsoPlan iBLFsoPlan) {
    this.blFsoPlan = iBLFsoPlan;
  }
  /**
   * Runs save(DbPool) on a new pool in one transaction: any exception rolls back every table
   * written so far and is rethrown, and the pool is closed once open has succeeded.
   */
  public void save() throws UserException,Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));    
    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  public void save(DbPool dbPool) throws UserException,Exception{
    // Only the first policy record supplies the notice number, and it is read before cancel runs.
    String strNoticeNo = blFcoPolicy.getArr(0).getNoticeNo();
    try {
      //在做保存之前，先根据通知书编号做Cancel处理
      cancel(dbPool,strNoticeNo);
      // Inserts run from the policy table outward to the plan table, the reverse of the order
      // cancel uses.
      blFcoPolicy.save(dbPool);
      blFcoItem.save(dbPool);
      blFcoTot.save(dbPool);
      blFcoClause.save(dbPool);
      blFcoSpecial.save(dbPool);
      blFcoCoins.save(dbPool);
      blFcoPlane.save(dbPool);
      blFsoPlan.save(dbPool);
    } catch (Exception ex) {
      throw ex;
    }
  }

  public void update() throws UserException,Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Updates the policy row in place, then clears and re-saves the other seven tables for the
   * notice number; a failure partway through leaves rollback to the caller.
   */
  public void update(DbPool dbPool) throws UserException, Exception {
    String strNoticeNo = blFcoPolicy.getArr(0).getNoticeNo();
    try {
      //保单表直接做update
      blFcoPolicy.update(dbPool);
      //对应此noticeno的其他几个表，一律做cancel处理，然后重新save即可
      blFcoItem.cancel(dbPool,strNoticeNo);
      blFcoTot.cancel(dbPool,strNoticeNo);
      blFcoClause.cancel(dbPool,strNoticeNo);
      blFcoSpecial.cancel(dbPool,strNoticeNo);
      blFcoCoins.cancel(dbPool,strNoticeNo);
      blFcoPlane.cancel(dbPool,strNoticeNo);
      blFsoPlan.cancel(dbPool,strNoticeNo);
      //上面已经cancel了，接下来save此noticeno对应的这几个表
      blFcoItem.save(dbPool);
      blFcoTot.save(dbPool);
      blFcoClause.save(dbPool);
      blFcoSpecial.save(dbPool);
      blFcoCoins.save(dbPool);
      blFcoPlane.save(dbPool);
      blFsoPlan.save(dbPool);
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Each table object loads itself by notice number with no pool passed and no shared transaction.
   */
  public void getData(String iNoticeNo) throws UserException,Exception {
    blFcoPolicy.getData(iNoticeNo);
    blFcoItem.getData(iNoticeNo);
    blFcoTot.getData(iNoticeNo);
    blFcoClause.getData(iNoticeNo);
    blFcoSpecial.getData(iNoticeNo);
    blFcoCoins.getData(iNoticeNo);
    blFcoPlane.getData(iNoticeNo);
    blFsoPlan.getData(iNoticeNo);
  }

  /**
   * save(DbPool) calls this before inserting, which makes save replace any rows already stored
   * under the notice number.
   */
  public void cancel(DbPool dbpool,String iNoticeNo) throws UserException,Exception{
    //注意，数据的级联cancel由表尾向表头进行，最后cancel保单表
    blFsoPlan.cancel(dbpool,iNoticeNo);
    blFcoPlane.cancel(dbpool,iNoticeNo);
    blFcoCoins.cancel(dbpool,iNoticeNo);
    blFcoSpecial.cancel(dbpool,iNoticeNo);
    blFcoClause.cancel(dbpool,iNoticeNo);
    blFcoTot.cancel(dbpool,iNoticeNo);
    blFcoItem.cancel(dbpool,iNoticeNo);
    blFcoPolicy.cancel(dbpool,iNoticeNo);
  }

  /**
   * Begins and commits its own transaction on the caller's pool and closes that pool on exit, so
   * the pool cannot be reused afterwards; no cancel runs first, so rows already stored under the
   * notice number stay.
   */
  public void saveWithoutCancel(DbPool dbpool)throws UserException, Exception{
    try{
      dbpool.beginTransaction();
      blFcoPolicy.save(dbpool);
      blFcoItem.save(dbpool);
      blFcoTot.save(dbpool);
      blFcoClause.save(dbpool);
      blFcoSpecial.save(dbpool);
      blFcoCoins.save(dbpool);
      blFcoPlane.save(dbpool);
      blFsoPlan.save(dbpool);
      dbpool.commitTransaction();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }
    public Object clone() throws CloneNotSupportedException {
      return super.clone();
    }
}
