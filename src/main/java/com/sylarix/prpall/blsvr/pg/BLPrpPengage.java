/*
 * Holds an in-memory list of PrpPengage records and moves it between the database and a
 * BLPrpCengage list. query and getData fill the list through DBPrpPengage, either by a WHERE
 * clause under a row-count limit or by endorsement number. save inserts every record and cancel
 * deletes by endorsement number; the overloads without a DbPool open their own pool on the
 * DDCCDATASOURCE data source. backWard and backWardForResume replay the records into a
 * BLPrpCengage according to the first character of each Flag, while settle, settleAll and
 * settleBeforeSave carry or filter flags between the two lists of a BLPolicy. All of them share
 * the schemas list, so a load must come before the reconciling calls, and each load replaces what
 * was held before.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.dbsvr.pg.DBPrpPengage;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class BLPrpPengage
{
    /**
     * Records of type PrpPengageSchema in list order; query and getData swap in the Vector
     * returned by DBPrpPengage rather than adding to it, and the index-based methods below read
     * and edit it in place.
     */
    private Vector schemas = new Vector();

    /**
     * Discards the current records by installing a fresh empty Vector, so a reference taken
     * earlier to the old list still sees the old contents.
     */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    /**
     * Appends at the end; the catch only rethrows, so any exception reaches the caller unchanged.
     */
    public void setArr(PrpPengageSchema iPrpPengageSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpPengageSchema);
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Casts the element at index; an index outside 0..getSize()-1 surfaces as the Vector's own
     * index exception, rethrown as is.
     */
    public PrpPengageSchema getArr(int index) throws Exception
    {
        PrpPengageSchema PrpPengageSchema = null;
        try
        {
            PrpPengageSchema = (PrpPengageSchema) schemas.get(index);
        }
        catch (Exception ex)
        {
            throw ex;
        }
        return PrpPengageSchema;
    }

    /**
     * Removes by position and shifts later records down by one, which is why callers that drop a
     * prefix repeatedly remove index 0.
     */
    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     *@param iWherePart:Where后面的条件语句
     *@throw UserException,Exception
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // The limit is read from the QUERY_LIMIT_COUNT setting on each call and parsed after
        // trimming; a missing or non-numeric value fails here before any database access.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     *@param iWherePart:Where后面的条件语句
     *@param iLimitCount:查询的最大记录数
     *@throw UserException,Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        // iWherePart is used as given for both the count and the select, so the caller supplies a
        // complete condition including any quoting.
        DBPrpPengage dbPrpPengage = new DBPrpPengage();
        //检查记录数
        if (iLimitCount > 0 && dbPrpPengage.getCount(iWherePart) > iLimitCount)
        {
            // Raised when the matching row count exceeds a positive limit, before the list is
            // touched; a limit of 0 or less skips the count query entirely. For example, with
            // limit 500 and 501 matches nothing is loaded and the old records stay.
            throw new UserException(-98, -1003, "BLPrpPengage.query");
        }
        // initArr empties the list first; the assignment below then replaces it again with the
        // fetched Vector.
        initArr();
        strSqlStatement = " SELECT * FROM PrpPengage WHERE " + iWherePart;
        schemas = dbPrpPengage.findByConditions(strSqlStatement);
    }

    /**
     *@param dbpool
     *@param iWherePart:Where后面的条件语句
     *@throw UserException,Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     *@param dbpool
     *@param iWherePart:Where后面的条件语句
     *@param iLimitCount:查询的最大记录数
     *@throw UserException,Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpPengage dbPrpPengage = new DBPrpPengage();
        // Same limit rule as the pool-less overload: the count runs only for a positive limit, and
        // a surplus aborts before loading.
        if (iLimitCount > 0 && dbPrpPengage.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "BLPrpPengage.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpPengage WHERE " + iWherePart;
        // Runs the select on the caller's pool; no transaction is started or ended here.
        schemas = dbPrpPengage.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Writes every held record through one DBPrpPengage on the caller's pool, in list order,
     * without committing, so commit or rollback is up to the caller. An empty list writes nothing.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpPengage dbPrpPengage = new DBPrpPengage();
        PrpPengageSchema prpPengageSchema = null;
        int i = 0;
        for (i = 0; i < this.schemas.size(); i++)
        {
            prpPengageSchema = new DBPrpPengage();
            prpPengageSchema = (PrpPengageSchema) schemas.get(i);
            // Each record is loaded into the shared DBPrpPengage, inserted, then passed to
            // updatePrpPengage on the same pool. An exception on any record stops the loop,
            // leaving earlier records written within the caller's transaction.
            dbPrpPengage.setSchema(prpPengageSchema);
            dbPrpPengage.insert(dbpool);
            dbPrpPengage.updatePrpPengage(prpPengageSchema,dbpool);
        }
    }

    /**
     * Wraps save(DbPool) in its own transaction on a freshly opened pool, so all records commit
     * together or none do.
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception ex)
        {
            // Any failure rolls back every insert of this call and is rethrown; the finally block
            // closes the pool on both paths.
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }


    /**
     * Deletes every PrpPengage row of the endorsement on the caller's pool without touching the
     * in-memory list.
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception
    {
        String strSqlStatement = "";
        //单引号转义,防止拼接SQL时被注入
        String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
        strSqlStatement = " DELETE FROM PrpPengage WHERE EndorseNo= '" +
                strEndorseNo + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * Runs the delete in its own transaction, rolling back and rethrowing on failure and always
     * closing the pool.
     */
    public void cancel(String iEndorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 按批单号取数
     * @param iEndorseNo
     * @throws Exception
     */
    public void getData(String iEndorseNo) throws Exception{
        // Opens a pool for a single read and closes it afterwards; no transaction is used.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       
        this.getData(dbpool,iEndorseNo);
        
        dbpool.close();
    }
    /**
     * 按批单号取数
     * @param dbpool
     * @param iEndorseNo
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception
    {
        DBPrpPengage dbPrpPengage = new DBPrpPengage();
        // Replaces the list with whatever findByEndorseNo returns for the endorsement, with no
        // count limit.
        schemas = dbPrpPengage.findByEndorseNo(dbpool, iEndorseNo);
    }

    //该值为一行内可放置的最多字符数
    private static int FIELDLENGHT = 80;
    //回车换行分隔符
    private static String LINECR = "\r\n";


    /** 条款恢复时的拆分
     * 1)按每行FIELDLENGHT分割;
     * 2)LineNo重新编号:每条款的第一行从1开始递增编号
     * @return
     * @throws UserException
     * @throws Exception
     */
    private PrpPengageSchema[] ungroup() throws UserException, Exception
    {
        // Builds new schemas for the output and leaves the held list unchanged.
        int i = 0,j = 0;
        PrpPengageSchema PrpPengageSchema = null, prpPengageSchemaAdd = null;
        String[] arrClauses = new String[0];
        Vector vec = new Vector();
        int intLineNo = 0;
        int intSerialNo = 0;

        // A null list is reported as UserException -1005 instead of failing later on a method
        // call.
        if (schemas == null)
        {
            throw new UserException(-98, -1005, "BLPrpPengage.ungroup");
        }


        // An empty list yields an empty array, so getArr(0) below is reached only with at least
        // one record.
        if (this.getSize() == 0)
        {
            return new PrpPengageSchema[0];
        }
        intLineNo = 0;  //行号清零,每行递增
        // Seeding from the first record's SerialNo stops the counter from resetting on the first
        // pass, so numbering starts at 1. SerialNo must parse as an int, or a
        // NumberFormatException ends the call.
        intSerialNo = Integer.parseInt(getArr(0).getSerialNo());
        for (i = 0; i < this.getSize(); i++)
        {
            PrpPengageSchema = this.getArr(i);
            // A null or blank Clauses still yields one output line with empty text, so every input
            // record produces at least one row.
            if (PrpPengageSchema.getClauses() == null ||
            PrpPengageSchema.getClauses().trim().equals(""))
            {
                arrClauses = new String[1];
                arrClauses[0] = "";
            }
            else
            {
                //按每行FIELDLENGHT拆分得到一个String[]
                arrClauses = StringUtils.split(PrpPengageSchema.getClauses(),
                        FIELDLENGHT);
            }

            //SerialNo变化时表示换了条款，行号重新计数
            if (intSerialNo != Integer.parseInt(PrpPengageSchema.getSerialNo()))
            {
                // Counting restarts whenever SerialNo differs from the previous record's, so
                // records sharing a SerialNo must be adjacent to keep one sequence. For example,
                // SerialNos 1, 1, 2 split into 3, 1 and 2 pieces get LineNo 1-3, then 4, then 1-2.
                intLineNo = 0;
                intSerialNo = Integer.parseInt(PrpPengageSchema.getSerialNo());
            }

            for (j = 0; j < arrClauses.length; j++)
            {

                // The check counts bytes in the platform default charset, so a piece of 80 or
                // fewer characters can still trip it when it holds multi-byte characters. It only
                // logs to stderr, and the piece is kept.
                if (arrClauses[j].getBytes().length > FIELDLENGHT)
                {
                    System.err.println("length>FIELDLENGHT: " + arrClauses[j]);
                }

                intLineNo++;

                // Each piece becomes a new schema that copies the identifying and flag fields of
                // its source, with only LineNo and Clauses changed.
                prpPengageSchemaAdd = new PrpPengageSchema();

                prpPengageSchemaAdd.setEndorseNo(PrpPengageSchema.getEndorseNo());
                prpPengageSchemaAdd.setPolicyNo(PrpPengageSchema.getPolicyNo());
                prpPengageSchemaAdd.setRiskCode(PrpPengageSchema.getRiskCode());
                prpPengageSchemaAdd.setSerialNo(PrpPengageSchema.getSerialNo());
                prpPengageSchemaAdd.setLineNo(String.valueOf(intLineNo));
                prpPengageSchemaAdd.setClauseCode(PrpPengageSchema.getClauseCode());
                prpPengageSchemaAdd.setClauses(arrClauses[j]);
                prpPengageSchemaAdd.setTitleFlag(PrpPengageSchema.getTitleFlag());
                prpPengageSchemaAdd.setTitleName(PrpPengageSchema.getTitleName());
                prpPengageSchemaAdd.setFlag(PrpPengageSchema.getFlag());
                prpPengageSchemaAdd.setClauseCodeType(PrpPengageSchema.getClauseCodeType());

                vec.add(prpPengageSchemaAdd);
            }
        }
        return (PrpPengageSchema[]) vec.toArray(new PrpPengageSchema[vec.size()]);
    }

    /**
     * 保存前的合并
     * 1) 按SerialNo和Flag的第二位分组,组内按LineNo排序
     * 2) 同组的Clauses依次连接起来
     * @return PrpPengageSchema[]
     * @throws UserException,Exception
     */
    private PrpPengageSchema[] group() throws UserException, Exception
    {
        // Unlike ungroup, this reuses the held schemas: the first record of each group is the
        // object stored in the map, and later clauses are appended onto it, so the held records
        // themselves change.
        String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
        String strElement = "";
        String strFlag = "";
        PrpPengageSchema PrpPengageSchema = null;

        // Keys are ordered by NoComparator with the configured delimiter, and the TreeSet drops
        // duplicate keys; the list index i added to each key keeps records with equal SerialNo,
        // Flag and LineNo distinct.
        TreeSet ts = new TreeSet(new NoComparator(strDELIMITER));
        Iterator sorter = null;

        TreeMap tm = null;

        // PACKAGE_DATA_DELIMITER must be set; its length is used to step past each delimiter when
        // the keys are parsed back.
        int intDELIMITERlength = strDELIMITER.length();

        int intSerialNo = -1;
        int index = 0;

        int i = 0;
        if (schemas == null)
        {
            throw new UserException(-98, -1005, "BLPrpPengage.group");
        }

        for (i = 0; i < this.getSize(); i++)
        {
            PrpPengageSchema = this.getArr(i);
            strFlag = PrpPengageSchema.getFlag();

            //取Flag的第二位作为分组标志,不足两位时为0
            if (strFlag.length() >= 2)
            {
                strFlag = String.valueOf(strFlag.charAt(1));
            }
            else
            {
                strFlag = "0";
            }

            // Each key lists SerialNo, the flag character, LineNo and the list index, each
            // followed by the delimiter. For example, with delimiter "|", record 3 with SerialNo
            // 2, Flag "UI" and LineNo 5 gives "2|I|5|3|", and a Flag of "U" gives "2|0|5|3|".
            strElement = PrpPengageSchema.getSerialNo()
                    + strDELIMITER
                    + strFlag
                    + strDELIMITER
                    + PrpPengageSchema.getLineNo()
                    + strDELIMITER
                    + i
                    + strDELIMITER;
            ts.add(strElement);

        }
        sorter = ts.iterator();
        tm = new TreeMap();

        while (sorter.hasNext())
        {
            strElement = (String) sorter.next();

            // Parsing "2|I|5|3|": SerialNo 2 is the text before the first delimiter. Dropping the
            // trailing delimiter leaves "2|I|5|3", whose tail after the last delimiter is index 3.
            // Cutting off the SerialNo part leaves "I|5|3", and the flag with its delimiter is
            // "I|".
            intSerialNo = Integer.parseInt(strElement.substring(0,
                    strElement.indexOf(strDELIMITER)));

            strElement = strElement.substring(0,
                    strElement.lastIndexOf(strDELIMITER));

            index = Integer.parseInt
                    (strElement.substring
                            (strElement.lastIndexOf(strDELIMITER) +
                                    intDELIMITERlength));

            strElement = strElement.substring(strElement.indexOf(strDELIMITER)
                    + intDELIMITERlength);
            //分组标志(含其后的分隔符)
            strFlag = strElement.substring(0,
                    strElement.indexOf(strDELIMITER) + intDELIMITERlength);

            // The map key is SerialNo, delimiter and that flag part, for example "2|I|", so all
            // lines of one SerialNo and flag character fall into one entry whatever their LineNo.
            if (tm.containsKey(intSerialNo + strDELIMITER + strFlag))
            {
                PrpPengageSchema
                        = (PrpPengageSchema)
                        tm.get(intSerialNo + strDELIMITER + strFlag);
                // Clauses are concatenated in the iteration order of the sorted keys, with no
                // separator between pieces.
                PrpPengageSchema.setClauses(PrpPengageSchema.getClauses() + getArr(index).getClauses());
                tm.put(intSerialNo + strDELIMITER + strFlag, PrpPengageSchema);
            }
            else
            {
                // The first record of a group is stored itself, not as a copy.
                tm.put(intSerialNo + strDELIMITER + strFlag, getArr(index));
            }
        }
        // The result follows the map key as text, so a key starting "10|" comes before one
        // starting "2|".
        return (PrpPengageSchema[]) tm.values().toArray
                (new PrpPengageSchema[tm.size()]);
    }

    /**
     * 按Flag的首位将暂存数据回滚到blPrpCengage中:
     * U、B:覆盖对应记录; I:删除对应记录; D:按SerialNo插回
     * @param blPrpCengage
     * @return
     * @throws Exception
     */
    public BLPrpCengage backWard(
            BLPrpCengage blPrpCengage) throws Exception
    {

        PrpPengageSchema PrpPengageSchema = new PrpPengageSchema();
        PrpCengageSchema PrpCengageSchema = new PrpCengageSchema();

        int i = 0, j = 0, strcurr = 0;
        int iFindFlag = 0; //用来标识PrpPengageSchema对应的记录是否找到

        if (this.getSize() > 0)
        {
            for (i = 0; i < this.getSize(); i++)
            {
                PrpPengageSchema = this.getArr(i);
                // U: the record found in blPrpCengage by SerialNo and LineNo is replaced with the
                // PEvaluateC conversion of this record; a negative search result means no match,
                // and nothing happens.
                if (PrpPengageSchema.getFlag().substring(0, 1).equals("U"))
                {
                    strcurr = blPrpCengage.search(PrpPengageSchema.
                            getSerialNo(), PrpPengageSchema.getLineNo());
                    if (strcurr >= 0)
                    {
                        PrpCengageSchema = blPrpCengage.
                                PEvaluateC(PrpPengageSchema);
                        blPrpCengage.setArr(strcurr, PrpCengageSchema);
                    }
                }
                // I: the matching blPrpCengage record is removed, so later positions there shift
                // down for the rest of this loop.
                if (PrpPengageSchema.getFlag().substring(0, 1).equals("I"))
                {
                    strcurr = blPrpCengage.search(PrpPengageSchema.
                            getSerialNo(), PrpPengageSchema.getLineNo());
                    if (strcurr >= 0)
                    {
                        blPrpCengage.remove(strcurr);
                    }
                }
                //对于D标志的，为还原Ceng表的D
                if (PrpPengageSchema.getFlag().substring(0, 1).equals("D"))
                {
                    // D: the converted record is inserted before the first blPrpCengage record
                    // with a strictly larger SerialNo, found by a linear scan. For example, with
                    // SerialNos 1, 1, 3, a D record with SerialNo 2 goes to index 2, and one with
                    // SerialNo 3 goes to the end, after the existing 3.
                    iFindFlag = 0;
                    //找到插入的位置
                    for(j = 0;j<blPrpCengage.getSize();j++)
                    {
                        PrpCengageSchema = blPrpCengage.getArr(j);
                        if(Integer.parseInt(PrpPengageSchema.getSerialNo()) <
                           Integer.parseInt(PrpCengageSchema.getSerialNo()))
                        {
                            strcurr = j;
                            iFindFlag = 1;
                            break;
                        }
                    }
                    //找不到SerialNo更大的记录时,插到最后
                    if(iFindFlag == 0)
                        strcurr = blPrpCengage.getSize();
                    PrpCengageSchema = blPrpCengage.
                            PEvaluateC(PrpPengageSchema);
                    blPrpCengage.append(strcurr, PrpCengageSchema);
                }
                // B is handled exactly like U.
                if (PrpPengageSchema.getFlag().substring(0, 1).equals("B"))
                {
                    strcurr = blPrpCengage.search(PrpPengageSchema.
                            getSerialNo(), PrpPengageSchema.getLineNo());
                    if (strcurr >= 0)
                    {
                        PrpCengageSchema = blPrpCengage.
                                PEvaluateC(PrpPengageSchema);
                        blPrpCengage.setArr(strcurr, PrpCengageSchema);
                    }
                }
            } //end of For
            // Returns the same blPrpCengage object that was passed in, changed in place; with no
            // records it comes back untouched.
            return blPrpCengage;
        } //end of if
        else
            return blPrpCengage;
    }

    /**
         * 恢复时按Flag的首位将暂存数据回滚到blPrpCengage中,并重新设置Flag的首位:
         * U、B:覆盖对应记录,首位置为U; I:覆盖对应记录,首位置为D; D:按SerialNo插回,首位置为I
         * @param blPrpCengage
         * @return
         * @throws Exception
         */
        public BLPrpCengage backWardForResume(
                BLPrpCengage blPrpCengage) throws Exception
        {

            PrpPengageSchema PrpPengageSchema = new PrpPengageSchema();
            PrpCengageSchema PrpCengageSchema = new PrpCengageSchema();
            String strFlag = "";
            int i = 0, j = 0, strcurr = 0;
            int iFindFlag = 0; //用来表示如果找不到相应的SerialNo的，则将数据放到PrpCengageSchema最后

            if (this.getSize() > 0)
            {
                for (i = 0; i < this.getSize(); i++)
                {
                    PrpPengageSchema = this.getArr(i);
                    if (PrpPengageSchema.getFlag().substring(0, 1).equals("U"))
                    {
                        strcurr = blPrpCengage.search(PrpPengageSchema.
                                getSerialNo(), PrpPengageSchema.getLineNo());
                        if (strcurr >= 0)
                        {
                            PrpCengageSchema = blPrpCengage.
                                    PEvaluateC(PrpPengageSchema);
                            //首位置为U
                            strFlag = PrpCengageSchema.getFlag();
                            // An empty converted Flag becomes just the single letter.
                            if (strFlag.length() >= 1)
                            {
                                strFlag = "U" +
                                          strFlag.substring(1, strFlag.length());
                            }
                            else
                            {
                                strFlag = "U";
                            }
                            PrpCengageSchema.setFlag(strFlag);
                            blPrpCengage.setArr(strcurr, PrpCengageSchema);
                        }
                    }
                    if (PrpPengageSchema.getFlag().substring(0, 1).equals("I"))
                    {
                        strcurr = blPrpCengage.search(PrpPengageSchema.
                                getSerialNo(), PrpPengageSchema.getLineNo());
                        if (strcurr >= 0)
                        {
                            PrpCengageSchema = blPrpCengage.
                                               PEvaluateC(PrpPengageSchema);
                            strFlag = PrpCengageSchema.getFlag();
                            //首位置为D
                            if (strFlag.length() >= 1)
                            {
                                strFlag = "D" +
                                          strFlag.substring(1, strFlag.length());
                            }
                            else
                            {
                                strFlag = "D";
                            }
                            PrpCengageSchema.setFlag(strFlag);
                            blPrpCengage.setArr(strcurr, PrpCengageSchema);
                       }
                    }
                    //对于D标志的，为还原Ceng表的I
                    if (PrpPengageSchema.getFlag().substring(0, 1).equals("D"))
                    {
                        // The insertion position is chosen as in backWard: before the first larger
                        // SerialNo, otherwise at the end.
                        iFindFlag = 0;
                        //找到插入的位置
                        for(j = 0;j<blPrpCengage.getSize();j++)
                        {
                            PrpCengageSchema = blPrpCengage.getArr(j);
                            if(Integer.parseInt(PrpPengageSchema.getSerialNo()) <
                               Integer.parseInt(PrpCengageSchema.getSerialNo()))
                            {
                                strcurr = j;
                                iFindFlag = 1;
                                break;
                            }
                        }
                        if(iFindFlag == 0)
                            strcurr = blPrpCengage.getSize();
                        PrpCengageSchema = blPrpCengage.
                                PEvaluateC(PrpPengageSchema);
                        //首位置为I
                        strFlag = PrpCengageSchema.getFlag();
                        if (strFlag.length() >= 1)
                        {
                            strFlag = "I" +
                                      strFlag.substring(1, strFlag.length());
                        }
                        else
                        {
                            strFlag = "I";
                        }
                        PrpCengageSchema.setFlag(strFlag);
                        blPrpCengage.append(strcurr, PrpCengageSchema);

                    }
                    if (PrpPengageSchema.getFlag().substring(0, 1).equals("B"))
                    {
                        strcurr = blPrpCengage.search(PrpPengageSchema.
                                getSerialNo(), PrpPengageSchema.getLineNo());
                        if (strcurr >= 0)
                        {
                            PrpCengageSchema = blPrpCengage.
                                    PEvaluateC(PrpPengageSchema);
                            //首位置为U
                            strFlag = PrpCengageSchema.getFlag();
                            if (strFlag.length() >= 1)
                            {
                                strFlag = "U" +
                                          strFlag.substring(1, strFlag.length());
                            }
                           else
                           {
                               strFlag = "U";
                           }
                           PrpCengageSchema.setFlag(strFlag);
                           blPrpCengage.setArr(strcurr, PrpCengageSchema);
                       }
                    }
                } //end of For
                return blPrpCengage;
            } //end of if
            else
                return blPrpCengage;
        }

    /**正常存单时只保留暂存表中Flag以I、U、D开头的记录,
     * 并将PrpCengage中Flag不以D开头的记录的Flag置空,去掉以D开头的记录
     */
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception
    {
        // lv_size is captured before the loop, so records appended by setArr below are not visited
        // again.
        int lv_size = this.getSize();
        PrpPengageSchema prpPengageSchema = null;
        int i = 0;
        //根据flag确定哪些责任需要保存
        for (i = 0; i < lv_size; i++)
        {
            // Records whose Flag starts with I, U or D are appended to the end of this same list;
            // an empty Flag is skipped by the length test before substring is reached.
            prpPengageSchema = getArr(i);
            if (prpPengageSchema.getFlag().length() != 0 && (prpPengageSchema.getFlag().substring(0, 1).equals("I") ||
                prpPengageSchema.getFlag().substring(0, 1).equals("U") ||
                prpPengageSchema.getFlag().substring(0, 1).equals("D")))
            {
                setArr(prpPengageSchema);
            }
        }

        // Removing the original lv_size records from the front leaves only the appended copies, in
        // their original order. For example, Flags I, X, U give [I, X, U, I, U] and then [I, U].
        for (i = 0; i < lv_size; i++)
        {
            remove(0);
        }

        String strFlag= "";
        // lv_size is taken before the scan, so the setArr calls below do not extend it.
        lv_size = iPolicy.getBLPrpCengage().getSize();
        PrpCengageSchema prpCengageSchema = null;
        for (i = 0; i < lv_size; i++)
        {
            prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
            // Records with an empty Flag, or one not starting with D, get the Flag cleared and are
            // passed to the one-argument setArr; D records are not passed on.
            if (prpCengageSchema.getFlag().length() <=0 || !prpCengageSchema.getFlag().substring(0, 1).equals("D")) {
            		prpCengageSchema.setFlag("");
            		iPolicy.getBLPrpCengage().setArr(prpCengageSchema);
            }
        }

         // Drops the first lv_size entries, the same pattern used on this object's own list above.
         for (i = 0; i < lv_size; i++)
         {
             iPolicy.getBLPrpCengage().remove(0);
         }
    }


    /**核保完毕后,将记录的Flag同步到PrpCengage中已存在的对应记录上
     */
    public void settle(BLPolicy iPolicy) throws Exception
    {
        int i = 0, icurr = 0;
        PrpCengageSchema PrpCengageSchema = new PrpCengageSchema();

        for (i = 0; i < this.getSize(); i++)
        {
            // Each held record is matched in the policy's BLPrpCengage by SerialNo and LineNo; a
            // negative result means no match and the record is skipped, so settle never adds or
            // removes entries.
            icurr = iPolicy.getBLPrpCengage().search(this.getArr(i).getSerialNo(),
                    this.getArr(i).getLineNo());
            if (icurr >= 0)
            {
                PrpCengageSchema = iPolicy.getBLPrpCengage().getArr(icurr);
                // The whole Flag is copied over the matched record's own Flag; its other fields
                // stay as they were.
                PrpCengageSchema.setFlag(this.getArr(i).getFlag());
                iPolicy.getBLPrpCengage().setArr(icurr, PrpCengageSchema);
            }
        }
    }

    /***
      * 和上面的settle不同:
      * PrpCengage中找不到对应记录时,按SerialNo和LineNo插入新记录
     * @param iBLPolicy
     * @throws Exception
     */
    public void settleAll(BLPolicy iBLPolicy) throws Exception
    {
        PrpCengageSchema PrpCengageSchema = new PrpCengageSchema();
        int index = 0, i = 0, j = 0;

        for (i = 0; i < this.getSize(); i++)
        {

            // Matching works as in settle, but a record with no match is converted with PEvaluateC
            // and inserted instead of skipped.
            index = iBLPolicy.getBLPrpCengage().search(this.getArr(i).getSerialNo(),
                    this.getArr(i).getLineNo());

            if (index < 0)
            {
                // getSize()+1 is a marker meaning no position has been found yet; if the scan
                // finds none, it is replaced by getSize(), which appends.
                index = iBLPolicy.getBLPrpCengage().getSize() + 1;
                //在blPrpCengage中找到第一个SerialNo不小于且LineNo大于该记录的位置，
                //做为插入的位置
                for (j = 0; j < iBLPolicy.getBLPrpCengage().getSize(); j++)
                {
                    // The index > j test keeps the first j that qualifies. For example, with
                    // existing (SerialNo, LineNo) pairs (1,2) and (2,1), a missing record (1,1)
                    // qualifies at j=0 and goes first, while a missing (1,3) qualifies nowhere and
                    // is appended.
                    if (Integer.parseInt(this.getArr(i).getSerialNo()) <=
                       (Integer.parseInt(iBLPolicy.getBLPrpCengage().getArr(j).getSerialNo())) &&
                       (Integer.parseInt(this.getArr(i).getLineNo()) < Integer.parseInt(iBLPolicy.getBLPrpCengage().getArr(j).getLineNo()))&&
                       index > j)
                        index = j;
                }
                if (index == iBLPolicy.getBLPrpCengage().getSize() + 1)
                {
                    index = iBLPolicy.getBLPrpCengage().getSize();
                }
                // Inserts change the target list, so later records in this loop see earlier
                // insertions when they search and choose a position.
                PrpCengageSchema = iBLPolicy.getBLPrpCengage().PEvaluateC(this.getArr(i));
                iBLPolicy.getBLPrpCengage().append(index, PrpCengageSchema);
            }
            else
            {
                // An existing match only takes over the Flag, as in settle.
                PrpCengageSchema = iBLPolicy.getBLPrpCengage().getArr(index);
                PrpCengageSchema.setFlag(this.getArr(i).getFlag());
                iBLPolicy.getBLPrpCengage().setArr(index, PrpCengageSchema);
            }

        }

    }

	public static void main(String[] args) {

	}

}
