/*
 * Holds one policy's special-agreement clause rows (PrpCPagreementSchema) in a Vector and moves
 * them to and from the PrpCPagreement table through DBPrpCPagreement. query and getData replace
 * the held rows, the index methods edit them in place, and save inserts them after ungroup has
 * split each clause text into numbered lines. Overloads that take a DbPool run on the caller's
 * connection and leave transactions to the caller. Overloads without one open a pool from the
 * DDCCDATASOURCE property, wrap writes in a transaction, roll back on failure and always close the
 * pool. cancel deletes every row of a policy number.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPagreement;
import com.sylarix.prpall.schema.PrpCPagreementSchema;
import com.sylarix.prpall.schema.PrpPagreementSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * All state is the schemas Vector, so one instance should serve one set of rows at a time; it is
 * not guarded for use across threads beyond Vector's own per-call locking.
 */
public class BLPrpCPagreement {
    //统计保单批改的特约成员变量
    private Vector schemas = new Vector();

    public BLPrpCPagreement() {
    }



    //将数组初始化，相当于集合调clear()
    public void initArr() throws Exception {
        // A new Vector is assigned instead of clearing the old one, so a Vector obtained earlier
        // from getSchemas keeps its contents.
        schemas = new Vector();
    }

    //将schema的vector数组赋给本身集合的vector数组
    public void setArr(PrpCPagreementSchema iPrpCPagreementSchema) throws
            Exception {
        try {
            // Appends at the end; duplicates and null are accepted by Vector and are only caught
            // later, for example by ungroup or save.
            this.schemas.add(iPrpCPagreementSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //取指定小标schema
    public PrpCPagreementSchema getArr(int index) throws Exception {
        PrpCPagreementSchema prpCagreementSchema = null;
        try {
            // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, and an element of
            // another type throws ClassCastException; both reach the caller unchanged.
            prpCagreementSchema = (PrpCPagreementSchema) this.schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCagreementSchema;
    }

    //删掉指定小标的元素
    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    //取得schemas的元素总个数
    public int getSize() throws Exception {
        return this.schemas.size();
    }

    //过信息查询
    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT property; a value that is not an integer
        // makes parseInt throw NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        DBPrpCPagreement dbPrpCPagreement = new DBPrpCPagreement();
        String strSqlStatement = "";
        // A limit of zero or less skips the count check and loads every matching row. With limit
        // 500 and 501 matches, UserException is thrown before initArr, so the rows held before the
        // call stay in place.
        if (iLimitCount > 0) {
            if (dbPrpCPagreement.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPagreement.query");
            }
        }
        initArr();
        // iWherePart is appended as is, so it must be a complete SQL condition such as
        // PolicyNo='X'.
        strSqlStatement = "SELECT * FROM PrpCPagreement WHERE " + iWherePart;
        this.schemas = dbPrpCPagreement.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }


    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        DBPrpCPagreement dbPrpCPagreement = new DBPrpCPagreement();
        String strSqlStatement = "";
        if (iLimitCount > 0) {
            // The count is taken through getCount without the passed pool, while the fetch below
            // uses dbpool.
            if (dbPrpCPagreement.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPagreement.query");
            }
        }
        initArr();
        strSqlStatement = "SELECT * FROM PrpCPagreement WHERE " + iWherePart;
        this.schemas = dbPrpCPagreement.findByConditions(dbpool,
                strSqlStatement);
    }

    //存有值对象schemas数组数据
    public void save(DbPool dbpool) throws Exception {
        // ungroup runs first on the current rows, and its result then replaces them, so after save
        // this object holds the split rows with renumbered LineNo values.
        PrpCPagreementSchema[] arrPrpCPagreementSchema = ungroup();

        DBPrpCPagreement dbPrpCPagreement = new DBPrpCPagreement();
        int i = 0;
        initArr();
        for (i = 0; i < arrPrpCPagreementSchema.length; i++) {
            setArr(arrPrpCPagreementSchema[i]);
        }

        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpCPagreement.setSchema((PrpCPagreementSchema) this.schemas.get(i));
            // One DBPrpCPagreement is reused by setting each row as its schema before insert; the
            // first failing insert stops the loop and leaves rollback to whoever owns the
            // transaction.
            dbPrpCPagreement.insert(dbpool);
        }
    }


    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Begin, save and commit share one connection, so a failed insert rolls back every row
            // of this save.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction(); //提交事务
        } catch (Exception e) {
            dbpool.rollbackTransaction(); //回退事务
            throw e;
        } finally {
            dbpool.close();
        }
    }



    //取消保单批改--根据保单号来删除
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        //单引号转义，防止拼接SQL被注入
        String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        strSqlStatement = "DELETE FROM PrpCPagreement WHERE PolicyNo='" +
                          policyNo + "'";
        // Deletes all rows of the policy with no count check; the in-memory rows are not touched.
        dbpool.delete(strSqlStatement);
    }


    //取消保单批改--根据保单号来删除
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction(); //提交事务
        } catch (Exception e) {
            dbpool.rollbackTransaction(); //回退事务
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //根据保单号来取得对象的所属特约们
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        // Reading needs no transaction, so the pool is only opened and closed in finally.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }


    public void getData(DbPool dbpool,
                        String iPolicyNo) throws Exception {
        DBPrpCPagreement dbPrpCPagreement = new DBPrpCPagreement();
        // The fetched Vector replaces the held rows outright, so earlier edits that were not saved
        // are lost.
        this.schemas = dbPrpCPagreement.findByPolicyNo(dbpool, iPolicyNo);
    }

    public Vector getSchemas() throws Exception {
        // Returns the live Vector, so changes made by the caller change this object's rows.
        return this.schemas;
    }


    //设置保单号码
    public void setPolicyNo(String iPolicyNo) throws Exception {
        PrpCPagreementSchema prpCagreementSchema = null;
        int i = 0;
        // Every held row gets the same policy number in place; with no rows nothing happens.
        for (i = 0; i < this.schemas.size(); i++) {
            prpCagreementSchema = new PrpCPagreementSchema();
            prpCagreementSchema = (PrpCPagreementSchema) this.schemas.get(i);
            prpCagreementSchema.setPolicyNo(iPolicyNo);
            this.schemas.set(i, prpCagreementSchema);
        }
    }


    //程序/库存--每行字符串长度
    private static int FIELDLENGHT = 80;
    //程序--行分隔字符串
    private static String LINECR = "\r\n";

    /**
     * Turns each held row into one or more rows, one per piece of its clause text, copying the
     * other fields. It numbers LineNo from 1 within each run of equal SerialNo. The result is used
     * by save in place of the held rows.
     */
    public PrpCPagreementSchema[] ungroup()
            throws UserException, Exception {
        PrpCPagreementSchema prpCPagreementSchema = null;
        PrpCPagreementSchema prpCPagreementSchemaAdd = null;
        Vector vec = new Vector();
        String[] arrClauses = new String[0]; //--特约内容
        int intLineNo = 0; //--行号
        int intSerialNo = 0;
        int i = 0, j = 0;

        // Guards a null Vector with UserException code -1005 before any element is read.
        if (schemas == null) {
            throw new UserException(-98, -1005, "BLPrpCPagreement.ungroup");
        }

        // No rows gives an empty array, so save then inserts nothing.
        if (getSize() == 0) {
            return new PrpCPagreementSchema[0];
        }

        intLineNo = 0;
        // SerialNo must be a numeric string here and below, or parseInt throws
        // NumberFormatException.
        intSerialNo = Integer.parseInt(getArr(0).getSerialNo());

        for (i = 0; i < getSize(); i++) {
            prpCPagreementSchema = getArr(i);
            // Blank or null clause text still yields one row with empty text, so each input row
            // produces at least one output row.
            if (prpCPagreementSchema.getClauses() == null ||
                prpCPagreementSchema.getClauses().trim().equals("")) {
                String[] arrTemp = new String[1];
                arrTemp[0] = "";
                arrClauses = arrTemp;
            } else {
                arrClauses = StringUtils.split(prpCPagreementSchema.getClauses(),
                                               FIELDLENGHT);
            }
            // Line numbering restarts whenever SerialNo differs from the previous row. Rows with
            // serials 1 (two pieces), 1 (one piece), 2 (one piece) get LineNo 1, 2, 3, then 1. A
            // serial that reappears after another one starts again at 1.
            if (intSerialNo != Integer.parseInt(prpCPagreementSchema.getSerialNo())) {
                intLineNo = 0;
                intSerialNo = Integer.parseInt(prpCPagreementSchema.
                                               getSerialNo());
            }

            for (j = 0; j < arrClauses.length; j++) {
                // Length is measured in bytes of the platform default charset, so multibyte text
                // can exceed FIELDLENGHT; such a piece is only reported on System.err and is still
                // kept.
                if (arrClauses[j].getBytes().length > FIELDLENGHT) {
                    System.err.println("length>FIELDLENGHT: " + arrClauses[j]);
                }
                intLineNo = intLineNo + 1;

                // Each output row is a new object, so the held rows are not changed; only LineNo
                // and Clauses differ from the source row.
                prpCPagreementSchemaAdd = new PrpCPagreementSchema();
                prpCPagreementSchemaAdd.setPolicyNo(prpCPagreementSchema.
                        getPolicyNo());
                prpCPagreementSchemaAdd.setRiskCode(prpCPagreementSchema.
                                                    getRiskCode());
                prpCPagreementSchemaAdd.setSerialNo(prpCPagreementSchema.
                        getSerialNo());
                prpCPagreementSchemaAdd.setLineNo(String.valueOf(intLineNo));
                prpCPagreementSchemaAdd.setClauseCode(prpCPagreementSchema.
                        getClauseCode());
                prpCPagreementSchemaAdd.setClauses(arrClauses[j]);
                prpCPagreementSchemaAdd.setTitleFlag(prpCPagreementSchema.
                        getTitleFlag());
                prpCPagreementSchemaAdd.setFlag(prpCPagreementSchema.getFlag());
                vec.add(prpCPagreementSchemaAdd);
            }
        }
        return (PrpCPagreementSchema[]) vec.toArray(new
                PrpCPagreementSchema[vec.size()]);
    }


    // 按序号和行号查找特约的位置，找不到返回-1
    public int search(String iSerialNo, String iLineNo) throws Exception {
        // Stored SerialNo and LineNo are trimmed but the arguments are not, so a stored "1 "
        // matches "1" while an argument " 1" matches nothing.
        int icurr = 0, iFindFlag = 0;

        for (int i = 0; i < this.schemas.size(); i++) {
            if ((this.getArr(i).getSerialNo().trim()).equals(iSerialNo) &&
                (this.getArr(i).getLineNo().trim()).equals(iLineNo)) {
                // The loop does not stop on a match, so with duplicates the last matching index is
                // returned.
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;
    }

    /**
     * @comments  设定特约arrar<br>--在schemas[icurr]的位置特约对象值iprpCagreementSchema
     * @param     iprpCagreementSchema  PrpCPagreementSchema  //特约对象
     * @param     icurr        int   //特约对象在数组schemas中的位置
     */
    public void setArr(int icurr, PrpCPagreementSchema iprpCagreementSchema) throws
            Exception {
        try {
            // Replaces the element at icurr; icurr must be below getSize, or
            // ArrayIndexOutOfBoundsException is rethrown.
            this.schemas.set(icurr, iprpCagreementSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * @comments  增加对象，在数组schemas中的icurr位置增加特约对象<br>--在集合数组中加入新的特约字句
     * @param     iprpCagreementSchema  PrpCPagreementSchema  //特约对象
     * @param     icurr        int   //特约对象在数组schemas中的位置
     */
    public void append(int icurr, PrpCPagreementSchema iprpCagreementSchema) throws
            Exception {
        try {
            // Inserts at icurr and shifts later rows up by one; icurr may equal getSize to add at
            // the end.
            this.schemas.add(icurr, iprpCagreementSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //保单表到特约批改表的字段转换<br>--将整单的特约子句放入到批改的子句表中
    public PrpCPagreementSchema PEvaluateC(PrpPagreementSchema
            iPrpPagreementSchema) throws Exception {
        // Copies all eight fields one to one, including LineNo, from the policy-table schema into
        // a new endorsement schema without checking or converting them.
        PrpCPagreementSchema prpCagreementSchema = new PrpCPagreementSchema();
        prpCagreementSchema.setPolicyNo(iPrpPagreementSchema.getPolicyNo());
        prpCagreementSchema.setRiskCode(iPrpPagreementSchema.getRiskCode());
        prpCagreementSchema.setSerialNo(iPrpPagreementSchema.getSerialNo());
        prpCagreementSchema.setLineNo(iPrpPagreementSchema.getLineNo());
        prpCagreementSchema.setClauseCode(iPrpPagreementSchema.getClauseCode());
        prpCagreementSchema.setClauses(iPrpPagreementSchema.getClauses());
        prpCagreementSchema.setTitleFlag(iPrpPagreementSchema.getTitleFlag());
        prpCagreementSchema.setFlag(iPrpPagreementSchema.getFlag());
        return prpCagreementSchema;
    }

    public static void main(String[] args) {
    }
}
