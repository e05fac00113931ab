/*
 * Reads and writes rows of the HerdEndorChgDetail table through the field getters and setters
 * inherited from HerdEndorChgDetailAgriSchema, binding every value as a string. Each operation
 * comes in two forms. One takes the caller's DbPool and only prepares, binds, runs and closes its
 * statement. The other opens its own pool on the TxnlistDataSource source, wraps writes in a
 * transaction, and closes the pool. Callers that need several writes committed together should
 * open a pool, begin the transaction themselves and use the DbPool forms. getInfo fills this
 * object from the table, while findByConditions returns fresh schema objects.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdEndorChgDetailAgriSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that a row's values are this object's own fields: insert and update read
 * them, and getInfo overwrites them.
 */
public class DBHerdEndorChgDetailAgri extends HerdEndorChgDetailAgriSchema
{

    /**
     * Writes one row from this object's fields on the given pool without committing, so the
     * caller's transaction decides whether the row persists.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Lists 39 columns and 39 parameters in the same order. StartDate and EndDate are wrapped
        // in to_date and OpTime in to_timestamp, so those three strings are parsed by the database
        // using the given formats.
        String strSQL = new StringBuilder(" Insert Into HerdEndorChgDetail(").append(" InusreListCode,").append(" EndorseNo,").append(" EarLabel,").append(" KindCode,").append(" IndexCode,").append(" FCode,").append(" FName,").append(" FIdCard,").append(" BreedingAreaCode,").append(" BreedingAreaName,").append(" Species,").append(" BreedingKind,").append(" Bank,").append(" phone,").append(" BankCard,").append(" InsureNumber,").append(" Amount,").append(" Rate,").append(" ShortRateFlag,").append(" ShortRate,").append(" SumAmount,").append(" SumPremium,").append(" StartDate,").append(" EndDate,").append(" CalculateFlag,").append(" OpCode,").append(" OpTime,").append(" Flag,").append(" Validity,").append(" Remark,").append(" InsurePremium,").append(" chgInsureNumber,").append(" chgSumAmount,").append(" chgSumPremium,").append(" chgAreaNumber,").append(" AreaNumber,").append(" AnimalAge, ").append(" itemCode, ").append(" LitterArea").append(") values(").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("to_date(").append("?").append(",'yyyy-mm-dd'),").append("to_date(").append("?").append(",'yyyy-mm-dd'),").append("?").append(",").append("?").append(",").append("to_timestamp(").append("?,'YYYY-MM-DD HH24:MI:SS.FF'").append(")").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(")").toString();
        dbpool.prepareInnerStatement(strSQL);
        // Each index here must match the position of its column in the statement above. Adding a
        // column means changing the column list, the value list and this binding sequence
        // together.
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getEndorseNo());
        dbpool.setString(3, getEarLabel());
        dbpool.setString(4, getKindCode());
        dbpool.setString(5, getIndexCode());
        dbpool.setString(6, getFCode());
        dbpool.setString(7, getFName());
        dbpool.setString(8, getFIdCard());
        dbpool.setString(9, getBreedingAreaCode());
        dbpool.setString(10, getBreedingAreaName());
        dbpool.setString(11, getSpecies());
        dbpool.setString(12, getBreedingKind());
        dbpool.setString(13, getBank());
        dbpool.setString(14, getPhone());
        dbpool.setString(15, getBankCard());
        dbpool.setString(16, getInsureNumber());
        dbpool.setString(17, getAmount());
        dbpool.setString(18, getRate());
        dbpool.setString(19, getShortRateFlag());
        dbpool.setString(20, getShortRate());
        dbpool.setString(21, getSumAmount());
        dbpool.setString(22, getSumPremium());
        // StartDate and EndDate must be text like yyyy-mm-dd with dashes for to_date to accept
        // them, the form java.sql.Date.toString produces when getInfo or findByConditions loads a
        // row.
        dbpool.setString(23, getStartDate());
        dbpool.setString(24, getEndDate());
        dbpool.setString(25, getCalculateFlag());
        dbpool.setString(26, getOpCode());
        // OpTime must fit 'YYYY-MM-DD HH24:MI:SS.FF', which is the shape of
        // java.sql.Timestamp.toString as used for opTime in findByConditions.
        dbpool.setString(27, getOpTime());
        dbpool.setString(28, getFlag());
        dbpool.setString(29, getValidity());
        dbpool.setString(30, getRemark());
        dbpool.setString(31, getInsurePremium());
        dbpool.setString(32, getChgInsureNumber());
        dbpool.setString(33, getChgSumAmount());
        dbpool.setString(34, getChgSumPremium());
        dbpool.setString(35, getChgAreaNumber());
        dbpool.setString(36, getAreaNumber());
        dbpool.setString(37, getAnimalAge());
        dbpool.setString(38, getItemCode());
        dbpool.setString(39, getLitterArea());
        dbpool.executePreparedUpdate();
        // Only the statement is closed; the connection and any open transaction stay with the
        // caller.
        dbpool.closePreparedStatement();
    }


    /**
     * Standalone insert: opens its own pool, runs the DbPool form inside a transaction and
     * commits. The finally block closes the pool on every path, including after the close calls
     * inside try and catch.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            // Rolls back before rethrowing so the caller sees the original exception and no
            // uncommitted row remains.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Removes rows matching all five key values. itemCode is not part of this condition, so every
     * row sharing these five values is deleted whatever its itemCode.
     */
    public void delete(DbPool dbpool, String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode) throws Exception
    {
        String strSQL = new StringBuilder(" Delete From HerdEndorChgDetail").append(" Where InusreListCode = ").append("?").append(" And EndorseNo = ").append("?").append(" And EarLabel = ").append("?").append(" And KindCode = ").append("?").append(" And FCode = ").append("?").toString();
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, inusreListCode);
        dbpool.setString(2, endorseNo);
        dbpool.setString(3, earLabel);
        dbpool.setString(4, kindCode);
        dbpool.setString(5, fCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Standalone delete with its own pool and transaction, following the same commit, rollback and
     * close pattern as insert().
     */
    public void delete(String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, endorseNo, earLabel, kindCode, fCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Rewrites the stored row identified by this object's key fields. The WHERE clause adds
     * itemCode to the five columns used by delete and getInfo, so the row only changes when
     * itemCode matches too.
     */
    public void update(DbPool dbpool) throws Exception
    {
        // The SET list leaves out BreedingAreaName, Flag, InsurePremium, the chg columns and
        // itemCode, so those columns keep their stored values. Key columns are set to the same
        // getters they are matched by, so an update never changes a key; that takes a delete and
        // an insert.
        String strSQL = new StringBuilder(" Update HerdEndorChgDetail").append(" Set").append(" InusreListCode = ").append("?").append(",").append(" EndorseNo = ").append("?").append(",").append(" EarLabel = ").append("?").append(",").append(" KindCode = ").append("?").append(",").append(" IndexCode = ").append("?").append(",").append(" FCode = ").append("?").append(",").append(" FName = ").append("?").append(",").append(" FIdCard = ").append("?").append(",").append(" BreedingAreaCode = ").append("?").append(",").append(" Species = ").append("?").append(",").append(" BreedingKind = ").append("?").append(",").append(" Bank = ").append("?").append(",").append(" BankCard = ").append("?").append(",").append(" InsureNumber = ").append("?").append(",").append(" Amount = ").append("?").append(",").append(" Rate = ").append("?").append(",").append(" ShortRateFlag = ").append("?").append(",").append(" ShortRate = ").append("?").append(",").append(" SumAmount = ").append("?").append(",").append(" SumPremium = ").append("?").append(",").append(" StartDate = ").append("?").append(",").append(" EndDate = ").append("?").append(",").append(" CalculateFlag = ").append("?").append(",").append(" OpCode = ").append("?").append(",").append(" OpTime = ").append("?").append(",").append(" Validity = ").append("?").append(",").append(" phone = ").append("?").append(",").append(" AreaNumber = ").append("?").append(",").append(" LitterArea = ").append("?").append(",").append(" AnimalAge = ").append("?").append(",").append(" Remark = ").append("?").append(" Where InusreListCode = ").append("?").append(" And EndorseNo = ").append("?").append(" And EarLabel = ").append("?").append(" And KindCode = ").append("?").append(" And itemCode = ").append("?").append(" And FCode = ").append("?").toString();
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getEndorseNo());
        dbpool.setString(3, getEarLabel());
        dbpool.setString(4, getKindCode());
        dbpool.setString(5, getIndexCode());
        dbpool.setString(6, getFCode());
        dbpool.setString(7, getFName());
        dbpool.setString(8, getFIdCard());
        dbpool.setString(9, getBreedingAreaCode());
        dbpool.setString(10, getSpecies());
        dbpool.setString(11, getBreedingKind());
        dbpool.setString(12, getBank());
        dbpool.setString(13, getBankCard());
        dbpool.setString(14, getInsureNumber());
        dbpool.setString(15, getAmount());
        dbpool.setString(16, getRate());
        dbpool.setString(17, getShortRateFlag());
        dbpool.setString(18, getShortRate());
        dbpool.setString(19, getSumAmount());
        dbpool.setString(20, getSumPremium());
        // Unlike insert, the date and time values here are bound as plain strings with no to_date
        // or to_timestamp wrapper around their parameters.
        dbpool.setString(21, getStartDate());
        dbpool.setString(22, getEndDate());
        dbpool.setString(23, getCalculateFlag());
        dbpool.setString(24, getOpCode());
        dbpool.setString(25, getOpTime());
        dbpool.setString(26, getValidity());
        dbpool.setString(27, getPhone());
        dbpool.setString(28, getAreaNumber());
        dbpool.setString(29, getLitterArea());
        dbpool.setString(30, getAnimalAge());
        dbpool.setString(31, getRemark());
        // Parameters 32 to 37 fill the WHERE clause in its order: InusreListCode, EndorseNo,
        // EarLabel, KindCode, itemCode, FCode.
        dbpool.setString(32, getInusreListCode());
        dbpool.setString(33, getEndorseNo());
        dbpool.setString(34, getEarLabel());
        dbpool.setString(35, getKindCode());
        dbpool.setString(36, getItemCode());
        dbpool.setString(37, getFCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Standalone update with its own pool and transaction. An update that matches no row still
     * commits without raising anything here.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the row matching the five key values into this object. It returns 0 when a row was
     * found and 100 when none was, so callers must test the return value rather than expect an
     * exception.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode) throws Exception
    {
        String strSQL = new StringBuilder(" Select * From HerdEndorChgDetail").append(" Where InusreListCode = ").append("?").append(" And EndorseNo = ").append("?").append(" And EarLabel = ").append("?").append(" And KindCode = ").append("?").append(" And FCode = ").append("?").toString();
        int intResult = 0;
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, inusreListCode);
        dbpool.setString(2, endorseNo);
        dbpool.setString(3, earLabel);
        dbpool.setString(4, kindCode);
        dbpool.setString(5, fCode);
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first matching row is read. If several rows share the five values, for example
        // with different itemCode, which one is loaded depends on the order the database returns
        // them in.
        if (rs.next())
        {
            // BreedingAreaName, Flag, InsurePremium and the chg fields are not loaded here, so
            // they keep whatever this object held before the call.
            setInusreListCode(rs.getString("inusreListCode"));
            setEndorseNo(rs.getString("endorseNo"));
            setEarLabel(rs.getString("earLabel"));
            setKindCode(rs.getString("kindCode"));
            setIndexCode(rs.getString("indexCode"));
            setFCode(rs.getString("fCode"));
            setFName(rs.getString("fName"));
            setFIdCard(rs.getString("fIdCard"));
            setBreedingAreaCode(rs.getString("breedingAreaCode"));
            setSpecies(rs.getString("species"));
            setBreedingKind(rs.getString("breedingKind"));
            setBank(rs.getString("bank"));
            setBankCard(rs.getString("bankCard"));
            setInsureNumber(rs.getString("insureNumber"));
            setAmount(rs.getString("amount"));
            setRate(rs.getString("rate"));
            setShortRateFlag(rs.getString("shortRateFlag"));
            setShortRate(rs.getString("shortRate"));
            setSumAmount(rs.getString("sumAmount"));
            setSumPremium(rs.getString("sumPremium"));
            // Appending the java.sql.Date gives yyyy-mm-dd text. A NULL column appends as the four
            // letters "null", so the field then holds that text rather than a null reference.
            setStartDate(new StringBuilder().append(rs.getDate("startDate")).toString());
            setEndDate(new StringBuilder().append(rs.getDate("endDate")).toString());
            setCalculateFlag(rs.getString("calculateFlag"));
            setOpCode(rs.getString("opCode"));
            // OpTime is read with getString here, whereas findByConditions reads it with
            // getTimestamp, so the two lookups can give the same column in different text forms.
            setOpTime(rs.getString("opTime"));
            setValidity(rs.getString("validity"));
            setPhone(rs.getString("phone"));
            setAreaNumber(rs.getString("AreaNumber"));
            setLitterArea(rs.getString("LitterArea"));
            setRemark(rs.getString("remark"));
            setAnimalAge(rs.getString("AnimalAge"));
            setItemCode(rs.getString("itemCode"));
            intResult = 0;
        }
        else
        {
            // On 100 no setter runs, so this object's fields are left unchanged.
            intResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();

        return (intResult);
    }

    /**
     * Standalone lookup on its own pool. It uses no transaction because it only reads, and it
     * passes the 0 or 100 result straight through.
     */
    public int getInfo(String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "TxnlistDataSource";
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, inusreListCode, endorseNo, earLabel, kindCode, fCode);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return (intResult);
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int intArr)
    {
    }

    public void close()
    {
    }


    /**
     * Counts the rows that satisfy a caller-written condition. The strWhere text is placed after
     * WHERE unchanged, so it must be a complete condition; for example "1=1" counts every row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM HerdEndorChgDetail WHERE ").append(strWhere).toString();
        int intCount = 0;
        // Runs as a plain query with no bound parameters, so any values have to be written into
        // strWhere itself.
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row even when nothing matches, giving 0 for an empty match. The
        // zero start value is only kept if the query yields no row.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Standalone count on its own pool without a transaction, closing the pool on both success and
     * failure.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool and delegates. SQLException and NamingException are caught only to close
     * the pool before rethrowing; any other exception still reaches the finally block, which
     * closes the pool.
     */
    public Vector findByConditions(String pString) throws Exception, SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool DBP = new DbPool();
        DBP.open("TxnlistDataSource");
        try
        {
            v = findByConditions(DBP, pString);
            DBP.close();
        }
        catch (SQLException ex)
        {
            DBP.close();
            throw ex;
        }
        catch (NamingException ex1)
        {
            DBP.close();
            throw ex1;
        }
        finally
        {
            DBP.close();
        }
        return v;
    }

    /**
     * Unlike getCount, pString is a whole SQL query, not a condition. Its result must contain
     * every column read below, so "Select * From HerdEndorChgDetail Where ..." fits. A query with
     * no rows returns an empty Vector, not null.
     */
    public Vector findByConditions(DbPool dbpool, String pString) throws SQLException, NamingException
    {
        Vector v = new Vector();
        HerdEndorChgDetailAgriSchema tHerdEndorChgDetailSchema = null;
        ResultSet rs = dbpool.query(pString);
        while (rs.next())
        {
            // A new plain schema object is made per row, so the returned elements are independent
            // of this object and of each other.
            tHerdEndorChgDetailSchema = new HerdEndorChgDetailAgriSchema();
            // Unlike getInfo, this also loads BreedingAreaName, Flag and the chg columns. It still
            // skips InsurePremium, which stays at the schema's initial value.
            tHerdEndorChgDetailSchema.setInusreListCode(rs.getString("inusreListCode"));
            tHerdEndorChgDetailSchema.setEndorseNo(rs.getString("endorseNo"));
            tHerdEndorChgDetailSchema.setEarLabel(rs.getString("earLabel"));
            tHerdEndorChgDetailSchema.setKindCode(rs.getString("kindCode"));
            tHerdEndorChgDetailSchema.setIndexCode(rs.getString("indexCode"));
            tHerdEndorChgDetailSchema.setFCode(rs.getString("fCode"));
            tHerdEndorChgDetailSchema.setFName(rs.getString("fName"));
            tHerdEndorChgDetailSchema.setFIdCard(rs.getString("fIdCard"));
            tHerdEndorChgDetailSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
            tHerdEndorChgDetailSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
            tHerdEndorChgDetailSchema.setSpecies(rs.getString("species"));
            tHerdEndorChgDetailSchema.setBreedingKind(rs.getString("breedingKind"));
            tHerdEndorChgDetailSchema.setBank(rs.getString("bank"));
            tHerdEndorChgDetailSchema.setBankCard(rs.getString("bankCard"));
            tHerdEndorChgDetailSchema.setInsureNumber(rs.getString("insureNumber"));
            tHerdEndorChgDetailSchema.setAmount(rs.getString("amount"));
            tHerdEndorChgDetailSchema.setRate(rs.getString("rate"));
            tHerdEndorChgDetailSchema.setShortRateFlag(rs.getString("shortRateFlag"));
            tHerdEndorChgDetailSchema.setShortRate(rs.getString("shortRate"));
            tHerdEndorChgDetailSchema.setSumAmount(rs.getString("sumAmount"));
            tHerdEndorChgDetailSchema.setSumPremium(rs.getString("sumPremium"));
            // A NULL date becomes the text "null" here, just as in getInfo.
            tHerdEndorChgDetailSchema.setStartDate(new StringBuilder().append(rs.getDate("startDate")).toString());
            tHerdEndorChgDetailSchema.setEndDate(new StringBuilder().append(rs.getDate("endDate")).toString());
            tHerdEndorChgDetailSchema.setCalculateFlag(rs.getString("calculateFlag"));
            tHerdEndorChgDetailSchema.setOpCode(rs.getString("opCode"));
            tHerdEndorChgDetailSchema.setOpTime(new StringBuilder().append(rs.getTimestamp("opTime")).toString()); //opTime格式转换
            tHerdEndorChgDetailSchema.setValidity(rs.getString("validity"));
            tHerdEndorChgDetailSchema.setRemark(rs.getString("remark"));
            tHerdEndorChgDetailSchema.setFlag(rs.getString("flag"));
            tHerdEndorChgDetailSchema.setChgInsureNumber(rs.getString("ChgInsureNumber"));
            tHerdEndorChgDetailSchema.setChgSumAmount(rs.getString("chgSumAmount"));
            tHerdEndorChgDetailSchema.setChgSumPremium(rs.getString("chgSumPremium"));
            tHerdEndorChgDetailSchema.setPhone(rs.getString("phone"));
            tHerdEndorChgDetailSchema.setChgAreaNumber(rs.getString("chgAreaNumber"));
            tHerdEndorChgDetailSchema.setAreaNumber(rs.getString("AreaNumber"));
            tHerdEndorChgDetailSchema.setLitterArea(rs.getString("LitterArea"));
            tHerdEndorChgDetailSchema.setAnimalAge(rs.getString("AnimalAge"));
            tHerdEndorChgDetailSchema.setItemCode(rs.getString("itemCode"));
            // Elements are added in the order the query returns rows, so any ORDER BY in pString
            // decides the Vector order.
            v.add(tHerdEndorChgDetailSchema);
        }
        rs.close();
        return v;
    }

    public static void main(String[] args)
    {
    }

}
