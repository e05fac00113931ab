/*
 * Reads, counts, updates and deletes rows of the HerdInsuranceList table, moving column values
 * between SQL text or result sets and the property getters and setters inherited from
 * HerdInsuranceListSchema. The keyed delete, update and single-row read each match a row on the
 * four columns InusreListCode, EarLabel, FCode and KindCode. Each operation has an overload that
 * takes a caller's DbPool and runs its SQL without opening, committing or closing anything. Each
 * also has an overload without a pool that opens the "NXDADataSource" pool, delegates, and closes
 * it; the pool-less delete and update also wrap the call in a transaction that is committed on
 * success and rolled back on any exception. Every string value placed into SQL goes through quote,
 * while where-clauses and full statements passed in by callers are used verbatim.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdInsuranceListSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance carries one row's values in the inherited schema properties: getInfo fills them from
 * the table and update writes them back. A typical edit is therefore getInfo, then setters, then
 * update.
 */
public class DBHerdInsuranceList extends HerdInsuranceListSchema
{
    /****************************************************************
     * 删除
     * @param dbpool
     * @param inusreListCode
     * @param earLabel
     * @param fCode
     * @param kindCode
     * @throws Exception
    *****************************************************************/
    public void delete(DbPool dbpool,String inusreListCode,String earLabel,String fCode,String kindCode)throws Exception
    {
        // Each key value is wrapped in single quotes after quote doubles any embedded single
        // quote, so an input such as ab'c becomes the single literal 'ab''c'.
        String strSQL  = " Delete From HerdInsuranceList Where"
                       + " InusreListCode = "    + "'" + quote(inusreListCode) + "'"
                       + " And EarLabel = "    + "'" + quote(earLabel) + "'"
                       + " And FCode = "    + "'" + quote(fCode) + "'"
                       + " And KindCode = " + "'" + quote(kindCode) +"'";
        // Runs inside whatever transaction the caller has started on this pool; nothing is
        // committed here.
        dbpool.delete(strSQL);
    }

    /**
     * Deletes one keyed row in its own transaction on a freshly opened pool.
     */
    public void delete(String inusreListCode,String earLabel,String fCode,String kindCode)throws Exception
    {
        // The pool is opened before the try block, so a failure while opening propagates directly,
        // with no rollback or close attempted.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            // The delete becomes permanent only at commitTransaction. If the delete or the commit
            // throws, the catch block rolls back and rethrows the same exception.
            dbpool.beginTransaction();
            delete(dbpool,inusreListCode,earLabel,fCode,kindCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            // Runs on every exit path, so the pool is closed whether the try or the catch branch
            // finishes.
            dbpool.close();
        }
    }

/**************************************************************************
     * 更新数据
     * @param dbpool
     * @throws Exception
    **************************************************************************/
    public void update(DbPool dbpool) throws Exception
    {
        // Writes every editable property back to the row whose key columns equal the current
        // InusreListCode, EarLabel, FCode and KindCode getters. EarLabel, FCode and KindCode are
        // set from the same getters the where-clause matches on, so this statement cannot move a
        // row to a new key; changing those properties before calling update only targets a
        // different row. StartDate and EndDate go through to_date with the yyyy-mm-dd mask.
        // StartTime, EndTime and OpTime are not in the SET list and keep their stored values.
        // Amounts, rates and premiums are sent as quoted strings like everything else.
        String strSQL = " Update HerdInsuranceList Set"
                      + " EarLabel = '" + quote(getEarLabel()) + "'"
                      + ","
                      + " FCode = "   + "'" + quote(getFCode()) + "'"
                      + ","
                      + " FName = "    + "'"+ quote(getFName())  + "'"
                      + ","
                      + " FIdCard = "  + "'"+ quote(getFIdCard()) + "'"
                      + ","
                      + " BreedingNumber = " + "'" + quote(getBreedingNumber()) + "'"
                      + ","
                      + " BreedingAreaCode = "  + "'"+ quote(getBreedingAreaCode()) + "'"
                      + ","
                      + " BreedingAreaName = "    + "'"+ quote(getBreedingAreaName()) + "'"
                      + ","
                      + " InsureNumber = "    + "'"+ quote(getInsureNumber()) + "'"
                      + ","
                      + " Remark = "   + "'"+ quote(getRemark()) + "'"
                      + ","
                      + " Validity = " + "'"+ quote(getValidity()) + "'"
                      + ","
                      + " Phone = "    + "'"+ quote(getPhone()) + "'"
                      + ","
                      + " OpCode = "   + "'"+ quote(getOpCode()) + "'"
                      + ","
                      + " SettleNumber = "    + "'"+ quote(getSettleNumber()) + "'"
                      + ","
                      + " Species = " + "'" + quote(getSpecies()) + "'"
                      + ","
                      + " Bank = "+ "'" + quote(getBank()) +"'"
                      + ","
                      + " BankCard = "     + "'"+ quote(getBankCard()) +"'"
                      + ","
                      + " KindCode = "     + "'"+ quote(getKindCode()) +"'"
                      + ","
                      + " IndexCode = "        + "'"+ quote(getIndexCode()) +"'"
                      + ","
                      + " BreedingKind = "     + "'"+ quote(getBreedingKind()) +"'"
                      + ","
                      + " Amount = "   + "'"+ quote(getAmount()) +"'"
                      + ","
                      + " Rate = "     + "'"+ quote(getRate()) + "'"
                      + ","
                      + " ShortRateFlag = "   + "'"+ quote(getShortRateFlag()) +"'"
                      + ","
                      + " ShortRate = "  + "'"+ quote(getShortRate()) + "'"
                      + ","
                      + " SumAmount = "+ "'" + quote(getSumAmount()) +"'"
                      + ","
                      + " SumPremium = " + "'" + quote(getSumPremium()) + "'"
                      + ","
                      + " StartDate =  " + "to_date('" + quote(getStartDate()) + "'"
                      + ","
                      + "'yyyy-mm-dd')" 
                      + ","
                      + " EndDate =  " + "to_date('" + quote(getEndDate()) + "'"
                      + ","
                      + "'yyyy-mm-dd')" 
                      + ","
                      + " CalculateFlag = " + "'" + quote(getCalculateFlag()) + "'"
                      + ","
                      + " InsurePremium = " + "'" + quote(getInsurePremium()) + "'"
                      + ","
                      + " CentralPremium = " + "'" + quote(getCentralPremium()) + "'"
                      + ","
                      + " ProvincePremium = " + "'" + quote(getProvincePremium()) + "'"
                      + ","
                      + " CityPremium = " + "'" + quote(getCityPremium()) + "'"
                      + ","
                      + " TownPremium = " + "'" + quote(getTownPremium()) + "'"
                      + ","
                      + " OtherPremium = " + "'" + quote(getOtherPremium()) + "'"
                      + ","
                      + " AreaNumber = " + "'" + quote(getAreaNumber()) + "'"
                      + ","
                      + " AnimalAge = " + "'" + quote(getAnimalAge()) + "'"
                      + ","
                      + " LitterArea = " + "'" + quote(getLitterArea()) + "'"
                       + " Where InusreListCode = "    + "'" + quote(getInusreListCode()) + "'"
                       + " And EarLabel = "    + "'" + quote(getEarLabel()) + "'"
                       + " And FCode = "    + "'" + quote(getFCode()) + "'"
                       + " And KindCode = " + "'" + quote(getKindCode()) + "'" ;
                       
        // A key that matches no row changes nothing, and the count of changed rows is not examined
        // here.
        dbpool.update(strSQL);
    }

    /**
     * Uses the same transaction handling as the pool-less delete: open, begin, update(dbpool),
     * commit, and rollback with rethrow on failure.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
    }
 /*******************************************************************************************
     * 根据清单号、耳标号、农户代码和险别提取数据
     * @param dbpool
     * @param inusreListCode
     * @param earLabel
     * @param fCode
     * @param kindCode
     * @return 0 找到记录，100 无记录
     * @throws Exception
     *********************************************************************************************/
    public int getInfo(DbPool dbpool,String inusreListCode,String earLabel,String fCode,String kindCode)throws Exception
    {
        int     intResult  = 0;
        String strSQL  = "";
                strSQL  = " Select * From HerdInsuranceList Where"
                        + " InusreListCode = "    + "'" + quote(inusreListCode) + "'"
                        + " And EarLabel = "    + "'" + quote(earLabel) + "'"
                        + " And FCode = "    + "'" + quote(fCode) + "'"
                        + " And KindCode = " + "'" + quote(kindCode) +"'";

        // Only the first matching row is read. If the key matches several rows, the others are
        // ignored.
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next())
        {
            // Columns are looked up by label, and JDBC matches labels case-insensitively, so these
            // camel-case names find the upper-case columns that evaluate inserts.
            setInusreListCode(rs.getString("inusreListCode"));
            setEarLabel(rs.getString("earLabel"));
            setFCode(rs.getString("fCode"));
            setFName(rs.getString("fName"));
            setFIdCard(rs.getString("fIdCard"));
            setBreedingNumber(rs.getString("breedingNumber"));
            setBreedingAreaCode(rs.getString("breedingAreaCode"));
            setBreedingAreaName(rs.getString("breedingAreaName"));
            setInsureNumber(rs.getString("insureNumber"));
            setRemark(rs.getString("remark"));
            setValidity(rs.getString("validity"));
            setStartTime(rs.getString("startTime"));
            setEndTime(rs.getString("endTime"));
            setPhone(rs.getString("phone"));
            setOpCode(rs.getString("opCode"));
            setSettleNumber(rs.getString("settleNumber"));
            setSpecies(rs.getString("species"));
            setBank(rs.getString("bank"));
            setBankCard(rs.getString("bankCard"));
            setKindCode(rs.getString("kindCode"));
            setIndexCode(rs.getString("indexCode"));
            setBreedingKind(rs.getString("breedingKind"));
            setAmount(rs.getString("amount"));
            setRate(rs.getString("rate"));
            setShortRateFlag(rs.getString("shortRateFlag"));
            setShortRate(rs.getString("shortRate"));
            setSumAmount(rs.getString("sumAmount"));
            setSumPremium(rs.getString("sumPremium"));
            // java.sql.Date renders as yyyy-mm-dd, the same layout that update feeds back into
            // to_date. A null date becomes the text "null" through string concatenation, not a
            // null property.
            setStartDate(rs.getDate("startDate") + "");
            setEndDate(rs.getDate("endDate") + "");
            setCalculateFlag(rs.getString("calculateFlag"));
            setInsurePremium(rs.getString("insurePremium"));
            setCentralPremium(rs.getString("centralPremium"));
            setProvincePremium(rs.getString("provincePremium"));
            setCityPremium(rs.getString("cityPremium"));
            setTownPremium(rs.getString("townPremium"));
            setOtherPremium(rs.getString("otherPremium"));	
            setAreaNumber(rs.getString("AreaNumber"));
      	    setAnimalAge(rs.getString("AnimalAge"));	
      	    setLitterArea(rs.getString("LitterArea"));	
            
            intResult = 0;
        }else
        {
          // 100 signals no match, and the object's properties are left exactly as they were before
          // the call.
          intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Read-only lookup on its own pool, with no transaction. The pool is closed on every path and
     * any exception is rethrown unchanged.
     */
    public int getInfo(String inusreListCode,String earLabel,String fCode,String kindCode)throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool,inusreListCode,earLabel,fCode,kindCode);
            dbpool.close();
        }catch(Exception Ex)
        {
            dbpool.close();
            throw Ex;
        }finally
        {
           dbpool.close();
        }
        return intResult;
    }

    /**************************************************************
     * 空实现
     * @param strSQL
    **************************************************************/
    public void open(String strSQL)
    {
    }

    /**
     * Has an empty body, like open and close, so calling it reads no rows and changes no state.
     */
    public void fetch(int fetchCount)
    {
    }

    /**
     * Empty, so it releases nothing; each pool-less method above closes its own DbPool.
     */
    public void close()
    {
    }

    public int getCount(DbPool dbpool,String strWhere)throws Exception
    {
        int intCount   = 0;
        ResultSet rs   = null;
        // strWhere is appended after WHERE exactly as given, with no quoting, so the caller must
        // pass a complete condition with its own values already escaped.
        String strSQL  = " SELECT COUNT(*) FROM HerdInsuranceList WHERE " + strWhere;
        rs = dbpool.query(strSQL);
        // COUNT(*) always returns one row, even when nothing matches, and in that case the count
        // read is 0. The initial 0 would survive only if no row came back.
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Pool-less count that follows the same open, delegate and close pattern as the pool-less
     * getInfo.
     */
    public int getCount(String strWhere)throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 条件查询，得到一个简单的列表
     * @param strSQL 完整的查询语句
     * @return
     * @throws Exception
     * @throws java.sql.SQLException
     * @throws javax.naming.NamingException
     */
     
    public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
    {
    	// This empty Vector is replaced by the overload's result; if the overload throws, it is
    	// never returned.
    	Vector v = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            v = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch(SQLException ex1)
        {
            // SQLException and NamingException are rethrown after an explicit close. Any other
            // exception also propagates, and the finally block still closes the pool.
            dbpool.close();
            throw ex1;
        } catch(NamingException ex2)
        {
            dbpool.close();
            throw ex2;
        }finally
        {
            dbpool.close();
        }

        return v;
    }

    /**
     * Runs the caller's complete SELECT, which must return every column read below, and turns each
     * row into a new plain HerdInsuranceListSchema in result-set order. A query with no rows
     * yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
    {
        Vector v = new Vector();
        HerdInsuranceListSchema tHerdInsuranceListSchema=null;
        ResultSet rs = null;


        rs = dbpool.query(strSQL);
        while(rs.next())
        {
            // A fresh object is needed for each row because the Vector stores references; reusing
            // one instance would make every element show the last row's values.
            tHerdInsuranceListSchema = new HerdInsuranceListSchema();            
            
                tHerdInsuranceListSchema.setInusreListCode(rs.getString("inusreListCode"));
                tHerdInsuranceListSchema.setEarLabel(rs.getString("earLabel"));
                tHerdInsuranceListSchema.setFCode(rs.getString("fCode"));
                tHerdInsuranceListSchema.setFName(rs.getString("fName"));
                tHerdInsuranceListSchema.setFIdCard(rs.getString("fIdCard"));
                tHerdInsuranceListSchema.setBreedingNumber(rs.getString("breedingNumber"));
                tHerdInsuranceListSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
                tHerdInsuranceListSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
                tHerdInsuranceListSchema.setInsureNumber(rs.getString("insureNumber"));
                tHerdInsuranceListSchema.setRemark(rs.getString("remark"));
                tHerdInsuranceListSchema.setValidity(rs.getString("validity"));
                tHerdInsuranceListSchema.setStartTime(rs.getString("startTime"));
                tHerdInsuranceListSchema.setEndTime(rs.getString("endTime"));
                tHerdInsuranceListSchema.setPhone(rs.getString("phone"));
                tHerdInsuranceListSchema.setOpCode(rs.getString("opCode"));
                tHerdInsuranceListSchema.setSettleNumber(rs.getString("settleNumber"));
                tHerdInsuranceListSchema.setSpecies(rs.getString("species"));
                tHerdInsuranceListSchema.setBank(rs.getString("bank"));
                tHerdInsuranceListSchema.setBankCard(rs.getString("bankCard"));
                tHerdInsuranceListSchema.setKindCode(rs.getString("kindCode"));
                tHerdInsuranceListSchema.setIndexCode(rs.getString("indexCode"));
                tHerdInsuranceListSchema.setBreedingKind(rs.getString("breedingKind"));
                tHerdInsuranceListSchema.setAmount(rs.getString("amount"));
                tHerdInsuranceListSchema.setRate(rs.getString("rate"));
                tHerdInsuranceListSchema.setShortRateFlag(rs.getString("shortRateFlag"));
                tHerdInsuranceListSchema.setShortRate(rs.getString("shortRate"));
                tHerdInsuranceListSchema.setSumAmount(rs.getString("sumAmount"));
                tHerdInsuranceListSchema.setSumPremium(rs.getString("sumPremium"));
                tHerdInsuranceListSchema.setStartDate(rs.getDate("startDate") + "");
                tHerdInsuranceListSchema.setEndDate(rs.getDate("endDate") + "");
                tHerdInsuranceListSchema.setCalculateFlag(rs.getString("calculateFlag"));
                tHerdInsuranceListSchema.setInsurePremium(rs.getString("insurePremium"));    
                tHerdInsuranceListSchema.setCentralPremium(rs.getString("centralPremium"));    
                tHerdInsuranceListSchema.setProvincePremium(rs.getString("provincePremium"));    
                tHerdInsuranceListSchema.setCityPremium(rs.getString("cityPremium"));    
                tHerdInsuranceListSchema.setTownPremium(rs.getString("townPremium"));    
                tHerdInsuranceListSchema.setOtherPremium(rs.getString("otherPremium"));  
                tHerdInsuranceListSchema.setAreaNumber(rs.getString("AreaNumber"));
      	        tHerdInsuranceListSchema.setAnimalAge(rs.getString("AnimalAge"));	
      	        tHerdInsuranceListSchema.setLitterArea(rs.getString("LitterArea")); 
            
                // The row is added only after all columns are copied, so a getter that throws
                // partway leaves that row out and ends the whole call with the exception.
                v.add(tHerdInsuranceListSchema);
        }
        rs.close();
        return v;
    }

    /**
     * Copies the rows selected from HERDINSURANCELISTTEMP by whereCondition into HERDINSURANCELIST
     * under one list code. It uses the caller's pool and whatever transaction is open there.
     * whereCondition is appended verbatim after "where", so it must be a valid condition on the
     * temp table.
     */
    public void evaluate(DbPool dbPool, String insureListCode, String whereCondition, String strUserCode) throws Exception {
        StringBuffer sbuf = new StringBuffer();
        // The current time, formatted through DateTime, becomes OPTIME. Its text is parsed below
        // with the mask yyyy-mm-dd hh24:mi:ss, so it must come out in that layout.
        DateTime d = new DateTime(DateTime.current().toString(), 16);

        //从临时表插入到业务表中
        sbuf.append("insert into HERDINSURANCELIST (INUSRELISTCODE, EARLABEL, FCODE, FNAME, " +
                "FIDCARD, BREEDINGNUMBER, BREEDINGAREACODE, BREEDINGAREANAME, INSURENUMBER, " +
                "REMARK, VALIDITY, STARTTIME, ENDTIME, PHONE, OPCODE, " +
                "OPTIME, SETTLENUMBER, SPECIES, BANK, BANKCARD, KINDCODE, " +
                "INDEXCODE, BREEDINGKIND, AMOUNT, RATE, " +
                "SHORTRATEFLAG, SHORTRATE, SUMAMOUNT, SUMPREMIUM, " +
                "STARTDATE, ENDDATE, CALCULATEFLAG, INSUREPREMIUM ,AREANUMBER,LITTERAREA,AnimalAge ) ");
        // The select list is positional and has the same 36 entries as the column list above. Each
        // copied row gets the given list code and user code, plus the fixed Validity '1' and
        // KindCode '32'. It gets 0 or the '' literal for the settle number, amounts, rates,
        // short-rate fields, premiums, dates and calculate flag, and '' for STARTTIME and ENDTIME.
        // The temp table's INSURENUMBER fills both BREEDINGNUMBER and INSURENUMBER.
        sbuf.append("select '" + quote(insureListCode) + "', " +
                "EARLABEL, FCODE, FNAME, FIDCARD, INSURENUMBER, BREEDINGAREACODE, " +
                "BREEDINGAREANAME, INSURENUMBER, REMARK, '1', '', '', PHONE, " +
                "'" + quote(strUserCode) + "' ," +
                "to_date('" + d.toString() + "'" + "," + "'yyyy-mm-dd hh24:mi:ss'), " +
                "'', SPECIES, BANK, BANKCARD, '32', INDEXCODE, " +
                "BREEDINGKIND, 0, 0, '', "+
                "0, 0, 0, '', '', " +
                "'', 0 ,AREANUMBER,LITTERAREA,AnimalAge " +
                "from HERDINSURANCELISTTEMP where ");
        sbuf.append(whereCondition);
        // A condition that matches no temp rows inserts nothing. The temp rows themselves are left
        // in place, because nothing here removes them.
        dbPool.insert(sbuf.toString());
    }

    /**
     * Escapes a value for a single-quoted SQL literal by doubling each single quote, so ab'c
     * becomes ab''c. On null it returns null, which the callers' string concatenation renders as
     * the four letters null between the quotes.
     */
    private static String quote(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Empty entry point, so running the class directly does nothing.
     */
    public static void main(String args[])
    {
    }
}
