/*
 * Holds endorsement risk-valuation records (rows of PrpPRiskValuat) in one Vector, loads them by
 * condition or endorsement number, inserts them, or deletes them by endorsement number through
 * DBPrpPriskValuat and a DbPool. The other methods apply these records to a policy's
 * BLPrpCriskValuat list, steered by the first character of each record's Flag (U, I, D or B):
 * backWard reverses an endorsement, backWardForResume marks the reversal in flags, and settle,
 * settleAll and settleBeforeSave copy flags, insert new rows or trim both lists. Overloads without
 * a pool open one on the DDCCDATASOURCE property; save and cancel run inside one transaction that
 * commits or rolls back.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCriskValuat;
import com.sylarix.prpall.dbsvr.pg.DBPrpPriskValuat;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpPriskValuatSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPriskValuat {
    /**
     * Records are kept in insertion order and reached by index; query and getData replace the
     * whole Vector with the one returned by the DB layer instead of filling this one.
     */
    private Vector schemas; //schema集合
   
    /*====构造函数=====	*/
    public BLPrpPriskValuat() {
        schemas = new Vector();
    }

    /*====初始化集合=====	*/
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /*====把Schema加入Vector集合中======*/
    public void setArr(PrpPriskValuatSchema iPrpPRiskValuatSchema)
        throws Exception {
        try {
            // Appends at the end with no duplicate check; settleBeforeSave depends on this to
            // rebuild the list behind the original entries.
            schemas.add(iPrpPRiskValuatSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /*====获得Schema实例=========*/
    public PrpPriskValuatSchema getArr(int index) throws Exception {
        PrpPriskValuatSchema prpPRiskValuatSchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw, and the exception is passed on
            // unchanged.
            prpPRiskValuatSchema = (PrpPriskValuatSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpPRiskValuatSchema;
    }

    /*====删除Schema实例=========*/
    public void remove(int index) throws Exception {
        try {
            // Later entries shift down by one, so calling remove(0) n times drops the first n
            // entries.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /*====得到Vector的大小=========*/
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed as an int, so a
     * non-numeric value fails with NumberFormatException before any query runs.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
            Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /*
     * 功能：把满足条件的PrpPRiskValuat查询到schemas中
     * 参数：	iWherePart：查询的标准,如where A="B" order by C
     * 	 			iLimitCount:指定允许返回的最大记录条数
     * 	 返回：无
     * 	 抛出例外:UserException
     */
    public void query(String iWherePart, int iLimitCount)
        throws UserException, Exception {
        // The count is taken before anything is cleared, so a limit failure leaves the current
        // records untouched; e.g. a limit of 500 with 501 matching rows throws UserException
        // -98/-1003, while a limit of 0 or less skips the count.
        String strSqlStatement = "";
        /* 定义dbPrpPRiskValuat	*/
        DBPrpPriskValuat dbPrpPRiskValuat = new DBPrpPriskValuat();
        //判断是否超过记录数限制
        if (iLimitCount > 0 && dbPrpPRiskValuat.getCount(iWherePart) > iLimitCount)
            throw new UserException( -98, -1003, "BLPrpPRiskValuat.query");

        /* 初始化集合*/
        initArr();
        /*取得查询语句 */
        strSqlStatement = " SELECT * FROM PrpPRiskValuat WHERE " + iWherePart;
        // If findByConditions throws, the list stays empty because initArr already ran.
        schemas = dbPrpPRiskValuat.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
        throws UserException, Exception {
        query(dbpool, iWherePart,
            Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /*
     * 功能：把满足条件的PrpPRiskValuat查询到schemas中
     * 参数：	iWherePart：查询的标准,如where A="B" order by C
     * 	 			iLimitCount:指定允许返回的最大记录条数
     * 	 返回：无
     * 	 抛出例外:UserException
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
        throws UserException, Exception {
        // Same limit rule as the pool-less query, but the count is taken through getCount without
        // the caller's pool, and only the row fetch uses dbpool.
        String strSqlStatement = "";
        /** 定义dbPrpPRiskValuat	**/
        DBPrpPriskValuat dbPrpPRiskValuat = new DBPrpPriskValuat();
        //判断是否超过记录数限制
        if (iLimitCount > 0 && dbPrpPRiskValuat.getCount(iWherePart) > iLimitCount)
            throw new UserException( -98, -1003, "BLPrpPRiskValuat.query");
        /** 初始化集合*/
        initArr();
        /**取得查询语句 */
        strSqlStatement = " SELECT * FROM PrpPRiskValuat WHERE " + iWherePart;
        schemas = dbPrpPRiskValuat.findByConditions(dbpool, strSqlStatement);
    }

    /*
     * 功能：把schemas中的schema对象插入到数据库中
     * 参数：	dbpool：数据源
     * 	 返回：无
     * 	 抛出例外:Exception
     */
    public void save(DbPool dbpool) throws Exception {
        /** 定义dbPrpPRiskValuat */
        DBPrpPriskValuat dbPrpPRiskValuat = new DBPrpPriskValuat();
        /** 计数器 */
        int i = 0;
        // Each record is inserted in list order through one reused DB object; there is no
        // transaction here, so a failure part way leaves earlier inserts to be rolled back by
        // whoever owns dbpool.
        for (i = 0; i < schemas.size(); i++) {
            /** 加入schema */
            dbPrpPRiskValuat.setSchema( (PrpPriskValuatSchema) schemas.get(i));
            /** 插入数据 */
            dbPrpPRiskValuat.insert(dbpool);
        }
    }

    public void save() throws Exception {
        // All inserts share one transaction: any exception rolls back every insert and is
        // rethrown, and the pool is closed in every case.
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so if open fails no rollback or close is
        // attempted.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /*
     * 功能：把批单号为iEndorseNo的PrpPRiskValuat删除
     * 参数：	iEndorseNo：批单号
     * 	 返回：无
     * 	 抛出例外:Exception
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        // Removes every row for the endorsement number; single quotes are doubled, so AB'1 becomes
        // 'AB''1'. A null number is concatenated as the text null, giving the condition EndorseNo=
        // 'null'.
        String strSqlStatement = "";
        /** 条件，单引号转义 */
        strSqlStatement = " DELETE FROM PrpPRiskValuat WHERE EndorseNo= '" +
            (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
        /** 删除满足条件的schema */
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iEndorseNo) throws Exception {
        // Transaction wrapper around cancel(dbpool, ...): commit on success, rollback and rethrow
        // on failure, close always.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    public void getData(String iEndorseNo) throws Exception {
        // Read only, so no transaction is opened; the pool is closed after loading.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iEndorseNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        DBPrpPriskValuat dbPrpPriskValuat = new DBPrpPriskValuat();
        // Replaces the records with those of the endorsement; unlike query, no row limit is
        // checked.
        schemas = dbPrpPriskValuat.findByEndorseNo(dbpool, iEndorseNo);

    }

    /*
     * 功能：根据批单中的标志对保单的险别估值进行update/insert/delete即向后更新功能
     * 参数：	blPrpCRiskValuat:保单的险别估值集合
     * 	 返回：BLPrpCRiskValuat
     * 	 抛出例外:Exception
     */
    public BLPrpCriskValuat backWard(BLPrpCriskValuat blPrpCRiskValuat) throws
        Exception {
        // Reverses the endorsement on the given policy list, which is changed in place and
        // returned. Every record needs a non-empty Flag, because the first test already takes
        // substring(0,1) and an empty string would throw StringIndexOutOfBoundsException.
        PrpPriskValuatSchema prpPRiskValuatSchema = new PrpPriskValuatSchema();
        PrpCriskValuatSchema prpCRiskValuatSchema = new PrpCriskValuatSchema();
        int strcurr = 0;
        int iFindFlag = 0;

        /* 如果集合中啥对象都没有,那却是是>0,那么就不用做处理*/
        if (this.getSize() > 0) {
            /*将批单中的责任内容去更新投保单中的责任*/
            for (int i = 0; i < this.getSize(); i++) {
                prpPRiskValuatSchema = this.getArr(i);
                /* 如果批单中UPDATE的fundcode在投保单中能够找到对应的责任时，对其更新*/

                if (prpPRiskValuatSchema.getFlag().substring(0, 1).equals("U")) {
                    // U: the policy row with the same code is overwritten by the record converted
                    // through PEvaluateC; records with no match are ignored.
                    strcurr = blPrpCRiskValuat.search(prpPRiskValuatSchema.
                        getRiskValuatCode());
                    if (strcurr >= 0) {
                        prpCRiskValuatSchema = blPrpCRiskValuat.PEvaluateC(
                            prpPRiskValuatSchema);
                        blPrpCRiskValuat.setArr(strcurr, prpCRiskValuatSchema);
                    }
                }

                /* 如果批单中INSERT的记录在投保单中能够找到，则将其删除*/
                if (prpPRiskValuatSchema.getFlag().substring(0, 1).equals("I")) {
                    // I: the row the endorsement added is removed from the policy list if it is
                    // found there.
                    strcurr = blPrpCRiskValuat.search(prpPRiskValuatSchema.
                        getRiskValuatCode());
                    if (strcurr >= 0) {
                        blPrpCRiskValuat.remove(strcurr);
                    }
                }

                if (prpPRiskValuatSchema.getFlag().substring(0, 1).equals("D")) {

                    // The flag is reset for each D record, since strcurr still holds the position
                    // found for an earlier record.
                    iFindFlag = 0;
                    for (int j = 0; j < blPrpCRiskValuat.getSize(); j++) {
                        prpCRiskValuatSchema =
                            blPrpCRiskValuat.getArr(j);
                        // Codes are compared as integers, so both must parse or
                        // NumberFormatException is thrown. The first policy row with a larger code
                        // gives the position: for policy codes 1,3,5 and deleted code 4 the loop
                        // stops at j=2, so the row goes before 5.
                        if (Integer.parseInt(prpPRiskValuatSchema.
                                             getRiskValuatCode()) <
                            Integer.parseInt(prpCRiskValuatSchema.
                                             getRiskValuatCode())) {
                            strcurr = j;
                            iFindFlag = 1;
                            break;
                        }
                    }
                    // No larger code was found, so the position is the list size: code 7 against
                    // 1,3,5 gives 3, after the last row.
                    if (iFindFlag == 0) strcurr = blPrpCRiskValuat.getSize();

                    /*如果批单中DELETE的内容,则将其重新插入投保单中*/
                    prpCRiskValuatSchema = blPrpCRiskValuat.PEvaluateC(
                        prpPRiskValuatSchema);
                    // D: the row the endorsement deleted is converted and put back at the position
                    // found above.
                    blPrpCRiskValuat.append(strcurr, prpCRiskValuatSchema);
                }
                /* 如果BACKUP的内容在投保单中能够找到，则用批单内容覆盖*/
                if (prpPRiskValuatSchema.getFlag() != null &&
                    !prpPRiskValuatSchema.getFlag().equals("")) {
                    // B: handled like U, overwriting the matching policy row; unlike the other
                    // branches this one is guarded against a null or empty Flag.
                    if (prpPRiskValuatSchema.getFlag().substring(0, 1).
                        equals("B")) {
                        strcurr = blPrpCRiskValuat.search(prpPRiskValuatSchema.
                            getRiskValuatCode());
                        if (strcurr >= 0) {
                            prpCRiskValuatSchema = blPrpCRiskValuat.PEvaluateC(
                                prpPRiskValuatSchema);
                            blPrpCRiskValuat.setArr(strcurr, prpCRiskValuatSchema);
                        }
                    }
                }
            }
            return blPrpCRiskValuat;
        } else
            return blPrpCRiskValuat;

    }

    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        // lv_size is read once, so entries appended during the first loop are not visited again
        // and the removal count matches the original entries.
        int lv_size = 0;
        PrpPriskValuatSchema prpPRiskValuatSchema = null;
        lv_size = this.getSize();
        for (int i = 0; i < lv_size; i++) {
            prpPRiskValuatSchema = this.getArr(i);
            // Empty flags are skipped; a null Flag would throw NullPointerException here.
            if (prpPRiskValuatSchema.getFlag().length() == 0) {
                continue;
            }
            if (prpPRiskValuatSchema.getFlag().substring(0,1).equals("U") ||
                prpPRiskValuatSchema.getFlag().substring(0,1).equals("I") ||
                prpPRiskValuatSchema.getFlag().substring(0,1).equals("D")) {
                       this.setArr(prpPRiskValuatSchema);
            }
        }

        //移除原有记录，只保留上面重新加入的记录
        for (int i = 0; i < lv_size; i++) {
            this.remove(0);
        }

        // The policy rows get the same rebuild: every row not flagged D is re-added through setArr
        // with its flag cleared, and then lv_size entries are removed from the front.
        lv_size = iPolicy.getBlPrpCriskValuat().getSize();
        PrpCriskValuatSchema prpCRiskValuatSchema = null;
        for (int i = 0; i < lv_size; i++) {
            prpCRiskValuatSchema =
                iPolicy.getBlPrpCriskValuat().getArr(i);
            // A row with an empty flag skips the D test and is kept with a cleared flag.
            if (prpCRiskValuatSchema.getFlag().length() > 0) {
                if (prpCRiskValuatSchema.getFlag().substring(0,1).equals("D")) {
                    continue;
                }
            }
            prpCRiskValuatSchema.setFlag("");
            iPolicy.getBlPrpCriskValuat().setArr(prpCRiskValuatSchema);
        }

        for (int i = 0; i < lv_size; i++) {
            iPolicy.getBlPrpCriskValuat().remove(0);
        }
    }

    public void settle(BLPolicy iPolicy) throws Exception
    {
      int i,icurr;
      i=icurr=0;

      PrpCriskValuatSchema prpCRiskValuatSchema= new PrpCriskValuatSchema();

      for(i=0;i<this.getSize();i++)
      {
            // Pairs each endorsement record with the policy row of the same code; records with no
            // match are left out.
            icurr=iPolicy.getBlPrpCriskValuat().search((this.getArr(i)).getRiskValuatCode());
            if (icurr<0 )
            {
            }
            else
            {
              prpCRiskValuatSchema=iPolicy.getBlPrpCriskValuat().getArr(icurr);
              // Only the flag is copied; all other fields of the policy row stay as they are.
              prpCRiskValuatSchema.setFlag((this.getArr(i)).getFlag());
              iPolicy.getBlPrpCriskValuat().setArr(icurr,prpCRiskValuatSchema);
            }
      }

    }

    public BLPrpCriskValuat backWardForResume(BLPrpCriskValuat blPrpCRiskValuat) throws
        Exception {
        PrpPriskValuatSchema prpPRiskValuatSchema = new PrpPriskValuatSchema();
        PrpCriskValuatSchema prpCRiskValuatSchema = new PrpCriskValuatSchema();
        String strFlag = "";
        int strcurr = 0;
        int iFindFlag = 0;

        /* 如果集合中啥对象都没有,那却是是>0,那么就不用做处理*/
        if (this.getSize() > 0) {
            /*将批单中的责任内容去更新投保单中的责任*/
            for (int i = 0; i < this.getSize(); i++) {
                prpPRiskValuatSchema = this.getArr(i);
                /* 如果批单中UPDATE的fundcode在投保单中能够找到对应的责任时，对其更新*/

                if (prpPRiskValuatSchema.getFlag().substring(0, 1).equals("U")) {
                    strcurr = blPrpCRiskValuat.search(prpPRiskValuatSchema.
                        getRiskValuatCode());
                    if (strcurr >= 0) {
                        prpCRiskValuatSchema = blPrpCRiskValuat.PEvaluateC(
                            prpPRiskValuatSchema);
                        // U: the matching row is overwritten and its flag starts with U.
                        strFlag = prpCRiskValuatSchema.getFlag();
                        if (strFlag.length() >= 1) {
                            strFlag = "U" + strFlag.substring(1, strFlag.length());
                        } else {
                            strFlag = "U";
                        }
                        prpCRiskValuatSchema.setFlag(strFlag);
                        blPrpCRiskValuat.setArr(strcurr, prpCRiskValuatSchema);
                    }
                }

                /* 如果批单中INSERT的记录在投保单中能够找到，则将其flag置为D*/

                if (prpPRiskValuatSchema.getFlag().substring(0, 1).equals("I")) {
                    strcurr = blPrpCRiskValuat.search(prpPRiskValuatSchema.
                        getRiskValuatCode());
                    if (strcurr >= 0) {
                        // I: the matching policy row is not removed but replaced by the converted
                        // record flagged D.
                        prpCRiskValuatSchema = blPrpCRiskValuat.PEvaluateC(
                            prpPRiskValuatSchema);
                        strFlag = prpCRiskValuatSchema.getFlag();
                        if (strFlag.length() >= 1) {
                            strFlag = "D" + strFlag.substring(1, strFlag.length());
                        } else {
                            strFlag = "D";
                        }
                        prpCRiskValuatSchema.setFlag(strFlag);
                        blPrpCRiskValuat.setArr(strcurr, prpCRiskValuatSchema);
                    }
                }

                if (prpPRiskValuatSchema.getFlag().substring(0, 1).equals("D")) {

                    // D: the position is found as in backWard (first larger numeric code, else the
                    // end) and the row is put back flagged I.
                    iFindFlag = 0;
                    for (int j = 0; j < blPrpCRiskValuat.getSize(); j++) {
                        prpCRiskValuatSchema =
                            blPrpCRiskValuat.getArr(j);
                        if (Integer.parseInt(prpPRiskValuatSchema.
                                             getRiskValuatCode()) <
                            Integer.parseInt(prpCRiskValuatSchema.
                                             getRiskValuatCode())) {
                            strcurr = j;
                            iFindFlag = 1;
                            break;
                        }
                    }
                    if (iFindFlag == 0) strcurr = blPrpCRiskValuat.getSize();

                    /*如果批单中DELETE的内容,则将其重新插入投保单中并将flag置为I*/
                    prpCRiskValuatSchema = blPrpCRiskValuat.PEvaluateC(
                        prpPRiskValuatSchema);
                    strFlag = prpCRiskValuatSchema.getFlag();
                    if (strFlag.length() >= 1) {
                        strFlag = "I" + strFlag.substring(1, strFlag.length());
                    } else {
                        strFlag = "I";
                    }
                    prpCRiskValuatSchema.setFlag(strFlag);
                    blPrpCRiskValuat.append(strcurr, prpCRiskValuatSchema);
                }

                /* 如果批单中BACKUP的内容,在投保单中能够找到对应的保额档次，则将保额档次Flag重置成U*/
                if (prpPRiskValuatSchema.getFlag().substring(0, 1).equals("B")) {
                    strcurr = blPrpCRiskValuat.search(prpPRiskValuatSchema.
                        getRiskValuatCode());
                    if (strcurr >= 0) {
                        prpCRiskValuatSchema = blPrpCRiskValuat.PEvaluateC(
                            prpPRiskValuatSchema);
                        strFlag = prpCRiskValuatSchema.getFlag();
                        if (strFlag.length() >= 1) {
                            strFlag = "U" + strFlag.substring(1, strFlag.length());
                        } else {
                            strFlag = "U";
                        }
                        prpCRiskValuatSchema.setFlag(strFlag);
                        blPrpCRiskValuat.setArr(strcurr, prpCRiskValuatSchema);
                    }
                }
            }

            return blPrpCRiskValuat;
        } else
            return blPrpCRiskValuat;
    }

    /*
     * 功能：把批单中的险别估值合并到保单的险别估值集合中
     */
    public void settleAll(BLPolicy iBLPolicy) throws Exception
    {
        // Records whose code is missing from the policy list are inserted in code order; records
        // that are found only pass on their flag, as in settle.
        PrpCriskValuatSchema prpCRiskValuatSchema = new PrpCriskValuatSchema();
        int index = 0;//保单集合中的位置
        int i = 0;
        int j = 0;

        for (i = 0; i < this.getSize(); i++)
        {
            index = iBLPolicy.getBlPrpCriskValuat().search((this.getArr(i)).getRiskValuatCode());//判断新增, 原来的列表中没有的记录
            if (index < 0)
            {
                // size+1 cannot be a real position and marks that no larger code has been seen; it
                // is worked out again for each record because every insertion grows the list.
                index = iBLPolicy.getBlPrpCriskValuat().getSize() + 1;//若有保额代码大于新增保额的,则在次保额代码之前插入新增

                for (j = 0; j < iBLPolicy.getBlPrpCriskValuat().getSize(); j++)
                {
                    // The loop does not break, but index only moves down, so it ends at the first
                    // row with a larger numeric code. Policy codes 2,6,9 and new code 7: index
                    // starts at 4 and becomes 2, before 9.
                    if (Integer.parseInt( (this.getArr(i)).getRiskValuatCode()) <
                        Integer.parseInt( (iBLPolicy.getBlPrpCriskValuat().
                                           getArr(j)).getRiskValuatCode()))
                    {
                        if (index > j)
                        {
                            index = j;
                        }
                    }
                }
                // Still the marker, so no code is larger: for code 10 against 2,6,9 the index
                // becomes 3, the end of the list.
                if (index == iBLPolicy.getBlPrpCriskValuat().getSize() + 1)
                {
                    index = iBLPolicy.getBlPrpCriskValuat().getSize();
                }
                prpCRiskValuatSchema = iBLPolicy.getBlPrpCriskValuat().
                    PEvaluateC(this.getArr(i));
                // The new row is in the list at once, so a later record with the same code is
                // handled as found.
                iBLPolicy.getBlPrpCriskValuat().append(index, prpCRiskValuatSchema);
            }
            else
            {
                prpCRiskValuatSchema = iBLPolicy.getBlPrpCriskValuat().getArr(index);
                prpCRiskValuatSchema.setFlag( (this.getArr(i)).getFlag());
                iBLPolicy.getBlPrpCriskValuat().setArr(index, prpCRiskValuatSchema);
            }
        }
    }//end of settleAll
    public static void main(String[] args) {}
}
