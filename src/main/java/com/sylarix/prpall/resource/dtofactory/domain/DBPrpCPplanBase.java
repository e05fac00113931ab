/*
 * Reads and writes rows of the PrpCPplan table as PrpCPplanDto objects through one DBManager
 * handed in at construction. Each method builds its SQL in a StringBuffer. When debug logging is
 * on, it logs a readable copy with the values written in. It then either binds values by position
 * into a prepared statement (insert, insertAll, delete, update, findByPrimaryKey) or appends the
 * caller's WHERE text as is (findByConditions, deleteByConditions, getCount). Key-based methods
 * find a row by PolicyNo plus SerialNo. The thirteen-column order PolicyNo through taxFee repeats
 * in every INSERT and SELECT, and all bind and read indexes depend on it, so a column change must
 * touch every method together.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPplanDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCPplanBase
{
    /**
     * Every method works through this manager. The set calls name no statement, so they apply to
     * the one most recently prepared on it, and a prepare, bind, execute sequence must finish
     * before the next one starts on the same manager.
     */
    protected DBManager dbManager = null;
    /**
     * Static and shared by all instances. Each debug trace is built only after isDebugEnabled on
     * this logger returns true.
     */
    private static Log logger = LogFactory.getLog(DBPrpCPplanBase.class);

    /**
     * Only stores the manager. A null manager is not rejected here and surfaces as a
     * NullPointerException on the first database call.
     */
    public DBPrpCPplanBase(DBManager aManager)
    {
        dbManager = aManager;
    }

    /**
     * Writes one row with all thirteen columns. Placeholder n takes the value for the nth column
     * named in the list built just above, so both lists must keep the same order.
     */
    public void insert(PrpCPplanDto aPrpCPplanDto) throws Exception
    {
        StringBuffer strBuffer = new StringBuffer(200);
        strBuffer.append("INSERT INTO PrpCPplan (");
        strBuffer.append("PolicyNo,");
        strBuffer.append("EndorseNo,");
        strBuffer.append("SerialNo,");
        strBuffer.append("PayNo,");
        strBuffer.append("PayReason,");
        strBuffer.append("PlanDate,");
        strBuffer.append("PlanStartDate,");
        strBuffer.append("Currency,");
        strBuffer.append("PlanFee,");
        strBuffer.append("DelinquentFee,");
        strBuffer.append("Flag,NoTaxPremium,taxFee ");
        strBuffer.append(") ");
        // The trace text is built only when debug is on, so normal runs skip the extra
        // concatenation. It is only logged and never executed; the database receives the
        // placeholder SQL from strBuffer.
        if (logger.isDebugEnabled())
        {
        // Four times the prefix length only presizes the buffer; StringBuffer grows if the inlined
        // values run longer.
        StringBuffer traceBuffer = new StringBuffer(strBuffer.length()*4);
        traceBuffer.append(strBuffer.toString());
        traceBuffer.append("VALUES(");
        traceBuffer.append("'").append(aPrpCPplanDto.getPolicyNo()).append("',");
        traceBuffer.append("'").append(aPrpCPplanDto.getEndorseNo()).append("',");
        traceBuffer.append("").append(aPrpCPplanDto.getSerialNo()).append(",");
        traceBuffer.append("").append(aPrpCPplanDto.getPayNo()).append(",");
        traceBuffer.append("'").append(aPrpCPplanDto.getPayReason()).append("',");
        traceBuffer.append("'").append(aPrpCPplanDto.getPlanDate()).append("',");
        traceBuffer.append("'").append(aPrpCPplanDto.getPlanStartDate()).append("',");
        traceBuffer.append("'").append(aPrpCPplanDto.getCurrency()).append("',");
        traceBuffer.append("").append(aPrpCPplanDto.getPlanFee()).append(",");
        traceBuffer.append("").append(aPrpCPplanDto.getDelinquentFee()).append(",");
        traceBuffer.append("'").append(aPrpCPplanDto.getFlag()).append(",");
        traceBuffer.append("").append(aPrpCPplanDto.getNoTaxPremium()).append(",");
        traceBuffer.append("").append(aPrpCPplanDto.getTaxFee()).append(")");
       logger.debug(traceBuffer.toString());
        }
        // Thirteen placeholders, one per listed column. A count that differs from the column list
        // makes the statement fail in the database.
        strBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(strBuffer.toString());
        dbManager.setString(1,aPrpCPplanDto.getPolicyNo());
        dbManager.setString(2,aPrpCPplanDto.getEndorseNo());
        // SerialNo and PayNo bind as long, the two plan dates through setDateTime, and the fee and
        // premium fields as double, so the DTO getters must return matching types.
        dbManager.setLong(3,aPrpCPplanDto.getSerialNo());
        dbManager.setLong(4,aPrpCPplanDto.getPayNo());
        dbManager.setString(5,aPrpCPplanDto.getPayReason());
        dbManager.setDateTime(6,aPrpCPplanDto.getPlanDate());
        dbManager.setDateTime(7,aPrpCPplanDto.getPlanStartDate());
        dbManager.setString(8,aPrpCPplanDto.getCurrency());
        dbManager.setDouble(9,aPrpCPplanDto.getPlanFee());
        dbManager.setDouble(10,aPrpCPplanDto.getDelinquentFee());
        dbManager.setString(11,aPrpCPplanDto.getFlag());
        dbManager.setDouble(12,aPrpCPplanDto.getNoTaxPremium());
        dbManager.setDouble(13,aPrpCPplanDto.getTaxFee());
        dbManager.executePreparedUpdate();
    }

    /**
     * Prepares the statement once, binds and queues one entry per DTO, then sends the whole batch
     * in a single executePreparedUpdateBatch call. An empty collection queues nothing but still
     * reaches that call. An element that is not a PrpCPplanDto throws ClassCastException at the
     * cast, before the batch runs.
     */
    public  void insertAll(Collection aPrpCPplanDtoSet) throws Exception
    {
        StringBuffer strBuffer = new StringBuffer(200);
        strBuffer.append("INSERT INTO PrpCPplan (");
        strBuffer.append("PolicyNo,");
        strBuffer.append("EndorseNo,");
        strBuffer.append("SerialNo,");
        strBuffer.append("PayNo,");
        strBuffer.append("PayReason,");
        strBuffer.append("PlanDate,");
        strBuffer.append("PlanStartDate,");
        strBuffer.append("Currency,");
        strBuffer.append("PlanFee,");
        strBuffer.append("DelinquentFee,");
        strBuffer.append("Flag,NoTaxPremium,taxFee ");
        strBuffer.append(") ");
        strBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // Only the placeholder form is logged here, because the values change with every row in
        // the batch.
        if (logger.isDebugEnabled())
        {
            logger.debug(strBuffer.toString());
        }
        dbManager.prepareStatement(strBuffer.toString());
        Iterator iterator =  aPrpCPplanDtoSet.iterator();
        while (iterator.hasNext())
        {
            PrpCPplanDto aPrpCPplanDto = (PrpCPplanDto) iterator.next();
    
            dbManager.setString(1,aPrpCPplanDto.getPolicyNo());
            dbManager.setString(2,aPrpCPplanDto.getEndorseNo());
            dbManager.setLong(3,aPrpCPplanDto.getSerialNo());
            dbManager.setLong(4,aPrpCPplanDto.getPayNo());
            dbManager.setString(5,aPrpCPplanDto.getPayReason());
            dbManager.setDateTime(6,aPrpCPplanDto.getPlanDate());
            dbManager.setDateTime(7,aPrpCPplanDto.getPlanStartDate());
            dbManager.setString(8,aPrpCPplanDto.getCurrency());
            dbManager.setDouble(9,aPrpCPplanDto.getPlanFee());
            dbManager.setDouble(10,aPrpCPplanDto.getDelinquentFee());
            dbManager.setString(11,aPrpCPplanDto.getFlag());
            dbManager.setDouble(12,aPrpCPplanDto.getNoTaxPremium());
            dbManager.setDouble(13,aPrpCPplanDto.getTaxFee());
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Removes the row keyed by aPolicyNo and aSerialNo and returns nothing, so the caller cannot
     * tell whether any row matched.
     */
    public  void delete(String aPolicyNo, long aSerialNo) throws Exception
    {
        StringBuffer strBuffer = new StringBuffer(100);
        strBuffer.append("DELETE FROM PrpCPplan ");
        if (logger.isDebugEnabled())
        {
            StringBuffer traceBuffer = new StringBuffer(strBuffer.length()*4);
            traceBuffer.append(strBuffer.toString());
            traceBuffer.append("WHERE ");
            traceBuffer.append("PolicyNo=").append("'").append(aPolicyNo).append("' AND ");
            traceBuffer.append("SerialNo=").append("").append(aSerialNo).append("");
           logger.debug(traceBuffer.toString());
        }
        strBuffer.append("WHERE ");
        strBuffer.append("PolicyNo = ? And ");
        strBuffer.append("SerialNo = ?");
        dbManager.prepareStatement(strBuffer.toString());
        dbManager.setString(1,aPolicyNo);
        dbManager.setLong(2,aSerialNo);
        dbManager.executePreparedUpdate();
    }
    /**
     * Overwrites every non-key column of the row whose PolicyNo and SerialNo match the DTO. The
     * SET list fills placeholders 1 to 11, and the WHERE clause appended after it adds 12 for
     * PolicyNo and 13 for SerialNo, so the key values are bound last.
     */
    public  void update(PrpCPplanDto aPrpCPplanDto) throws Exception
    {
        StringBuffer strBuffer = new StringBuffer(200);
        strBuffer.append("UPDATE PrpCPplan SET ");
        strBuffer.append("EndorseNo = ?, ");
        strBuffer.append("PayNo = ?, ");
        strBuffer.append("PayReason = ?, ");
        strBuffer.append("PlanDate = ?, ");
        strBuffer.append("PlanStartDate = ?, ");
        strBuffer.append("Currency = ?, ");
        strBuffer.append("PlanFee = ?, ");
        strBuffer.append("DelinquentFee = ?, ");
        strBuffer.append("Flag = ? ,");
        strBuffer.append("NoTaxPremium = ? ,");
        strBuffer.append("taxFee = ? ");
        if (logger.isDebugEnabled())
        {
            StringBuffer traceBuffer = new StringBuffer(strBuffer.length()*4);
            traceBuffer.append("UPDATE PrpCPplan SET ");
            traceBuffer.append("EndorseNo = '").append(aPrpCPplanDto.getEndorseNo()).append("', ");
            traceBuffer.append("PayNo = ").append(aPrpCPplanDto.getPayNo()).append(", ");
            traceBuffer.append("PayReason = '").append(aPrpCPplanDto.getPayReason()).append("', ");
            traceBuffer.append("PlanDate = '").append(aPrpCPplanDto.getPlanDate()).append("', ");
            traceBuffer.append("PlanStartDate = '").append(aPrpCPplanDto.getPlanStartDate()).append("', ");
            traceBuffer.append("Currency = '").append(aPrpCPplanDto.getCurrency()).append("', ");
            traceBuffer.append("PlanFee = ").append(aPrpCPplanDto.getPlanFee()).append(", ");
            traceBuffer.append("DelinquentFee = ").append(aPrpCPplanDto.getDelinquentFee()).append(", ");
            traceBuffer.append("Flag = '").append(aPrpCPplanDto.getFlag()).append("', ");
            traceBuffer.append("NoTaxPremium = ").append(aPrpCPplanDto.getNoTaxPremium()).append(", ");
            traceBuffer.append("taxFee = ").append(aPrpCPplanDto.getTaxFee()).append(" ");
            traceBuffer.append("WHERE ");
            traceBuffer.append("PolicyNo=").append("'").append(aPrpCPplanDto.getPolicyNo()).append("' AND ");
            traceBuffer.append("SerialNo=").append("").append(aPrpCPplanDto.getSerialNo()).append("");
           logger.debug(traceBuffer.toString());
        }
        strBuffer.append("WHERE ");
        strBuffer.append("PolicyNo = ? And ");
        strBuffer.append("SerialNo = ?");
        dbManager.prepareStatement(strBuffer.toString());
        // Positions here are shifted from insert because PolicyNo is not in the SET list. For
        // example, EndorseNo is parameter 1 here but 2 in insert.
        dbManager.setString(1,aPrpCPplanDto.getEndorseNo());
        dbManager.setLong(2,aPrpCPplanDto.getPayNo());
        dbManager.setString(3,aPrpCPplanDto.getPayReason());
        dbManager.setDateTime(4,aPrpCPplanDto.getPlanDate());
        dbManager.setDateTime(5,aPrpCPplanDto.getPlanStartDate());
        dbManager.setString(6,aPrpCPplanDto.getCurrency());
        dbManager.setDouble(7,aPrpCPplanDto.getPlanFee());
        dbManager.setDouble(8,aPrpCPplanDto.getDelinquentFee());
        dbManager.setString(9,aPrpCPplanDto.getFlag());
        dbManager.setDouble(10,aPrpCPplanDto.getNoTaxPremium());
        dbManager.setDouble(11,aPrpCPplanDto.getTaxFee());
        dbManager.setString(12,aPrpCPplanDto.getPolicyNo());
        dbManager.setLong(13,aPrpCPplanDto.getSerialNo());
        dbManager.executePreparedUpdate();
    }
    /**
     * Returns a filled DTO for the first row matching the key, or null with an info log entry when
     * none matches. Any further matching rows are not read.
     */
    public  PrpCPplanDto findByPrimaryKey(String aPolicyNo, long aSerialNo) throws Exception
    {
        StringBuffer strBuffer = new StringBuffer(200);
        strBuffer.append("SELECT ");
        strBuffer.append("PolicyNo,");
        strBuffer.append("EndorseNo,");
        strBuffer.append("SerialNo,");
        strBuffer.append("PayNo,");
        strBuffer.append("PayReason,");
        strBuffer.append("PlanDate,");
        strBuffer.append("PlanStartDate,");
        strBuffer.append("Currency,");
        strBuffer.append("PlanFee,");
        strBuffer.append("DelinquentFee,");
        strBuffer.append("Flag,NoTaxPremium,taxFee ");
        strBuffer.append("FROM PrpCPplan ");
        if (logger.isDebugEnabled())
        {
            StringBuffer traceBuffer = new StringBuffer(strBuffer.length()*4);
            traceBuffer.append(strBuffer.toString());
            traceBuffer.append("WHERE ");
            traceBuffer.append("PolicyNo=").append("'").append(aPolicyNo).append("' AND ");
            traceBuffer.append("SerialNo=").append("").append(aSerialNo).append("");
           logger.debug(traceBuffer.toString());
        }
        strBuffer.append("WHERE ");
        strBuffer.append("PolicyNo = ? And ");
        strBuffer.append("SerialNo = ?");
        dbManager.prepareStatement(strBuffer.toString());
        dbManager.setString(1,aPolicyNo);
        dbManager.setLong(2,aSerialNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpCPplanDto aPrpCPplanDto = null;
        if(resultSet.next())
        {
            aPrpCPplanDto = new PrpCPplanDto();
            // Reads use the 1-based positions of the SELECT list above, so the list order and
            // these indexes change together.
            aPrpCPplanDto.setPolicyNo(dbManager.getString(resultSet,1));
            aPrpCPplanDto.setEndorseNo(dbManager.getString(resultSet,2));
            aPrpCPplanDto.setSerialNo(dbManager.getLong(resultSet,3));
            aPrpCPplanDto.setPayNo(dbManager.getLong(resultSet,4));
            aPrpCPplanDto.setPayReason(dbManager.getString(resultSet,5));
            aPrpCPplanDto.setPlanDate(dbManager.getDateTime(resultSet,13,6));
            aPrpCPplanDto.setPlanStartDate(dbManager.getDateTime(resultSet,13,7));
            aPrpCPplanDto.setCurrency(dbManager.getString(resultSet,8));
            aPrpCPplanDto.setPlanFee(dbManager.getDouble(resultSet,9));
            aPrpCPplanDto.setDelinquentFee(dbManager.getDouble(resultSet,10));
            aPrpCPplanDto.setFlag(dbManager.getString(resultSet,11));
            aPrpCPplanDto.setNoTaxPremium(dbManager.getDouble(resultSet,12));
            aPrpCPplanDto.setTaxFee(dbManager.getDouble(resultSet,13));
        }
        else
        {
           logger.info("DBPrpCPplanBase.findByPrimaryKey() failure!");
        }
        resultSet.close();
        return aPrpCPplanDto;
    }
    /**
     * aCondition is appended raw after WHERE and must be text that can follow it. When pageNo is
     * above 1, the offset passed to locate is rowsOfPage*(pageNo-1); for page 3 of 20 rows that is
     * 40. The loop then keeps at most rowsOfPage rows whenever pageNo is positive. When pageNo is
     * zero or negative, every remaining row is returned.
     */
    public  Collection findByConditions(String aCondition, int pageNo, int rowsOfPage) throws Exception
    {
        StringBuffer strBuffer = new StringBuffer(200);
        strBuffer.append("SELECT ");
        strBuffer.append("PolicyNo,");
        strBuffer.append("EndorseNo,");
        strBuffer.append("SerialNo,");
        strBuffer.append("PayNo,");
        strBuffer.append("PayReason,");
        strBuffer.append("PlanDate,");
        strBuffer.append("PlanStartDate,");
        strBuffer.append("Currency,");
        strBuffer.append("PlanFee,");
        strBuffer.append("DelinquentFee,");
        strBuffer.append("Flag,NoTaxPremium,taxFee ");
        strBuffer.append("FROM PrpCPplan WHERE ");
        strBuffer.append(aCondition);
        if (logger.isDebugEnabled())
        {
           logger.debug(strBuffer.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(strBuffer.toString());
        int index = 0;
        // Page 1 and lower skip nothing. Only later pages move the cursor before reading.
        if(pageNo>1) dbManager.locate(resultSet, rowsOfPage*(pageNo-1));
        // rowsOfPage is only the starting capacity, and a negative value makes the ArrayList
        // constructor throw IllegalArgumentException.
        Collection col = new ArrayList(rowsOfPage);
        PrpCPplanDto aPrpCPplanDto = null;
        while(resultSet.next())
        {
            index ++;
            // The check runs after next() has already advanced, so the row past the page limit is
            // fetched but not kept. With pageNo above 0 and rowsOfPage 0, the first row already
            // breaks the loop and the result is empty.
            if(pageNo>0 && index>rowsOfPage) break;
            aPrpCPplanDto = new PrpCPplanDto();
            aPrpCPplanDto.setPolicyNo(dbManager.getString(resultSet,1));
            aPrpCPplanDto.setEndorseNo(dbManager.getString(resultSet,2));
            aPrpCPplanDto.setSerialNo(dbManager.getLong(resultSet,3));
            aPrpCPplanDto.setPayNo(dbManager.getLong(resultSet,4));
            aPrpCPplanDto.setPayReason(dbManager.getString(resultSet,5));
            aPrpCPplanDto.setPlanDate(dbManager.getDateTime(resultSet,13,6));
            aPrpCPplanDto.setPlanStartDate(dbManager.getDateTime(resultSet,13,7));
            aPrpCPplanDto.setCurrency(dbManager.getString(resultSet,8));
            aPrpCPplanDto.setPlanFee(dbManager.getDouble(resultSet,9));
            aPrpCPplanDto.setDelinquentFee(dbManager.getDouble(resultSet,10));
            aPrpCPplanDto.setFlag(dbManager.getString(resultSet,11));
            aPrpCPplanDto.setNoTaxPremium(dbManager.getDouble(resultSet,12));
            aPrpCPplanDto.setTaxFee(dbManager.getDouble(resultSet,13));
            col.add(aPrpCPplanDto);
        }
        resultSet.close();
        return col;
    }
    /**
     * Passing pageNo 0 turns off both the skip and the row limit, so every row matching aCondition
     * comes back.
     */
    public  Collection findByConditions(String aCondition) throws Exception
    {
        return findByConditions(aCondition,0,0);
    }

    /**
     * Returns the number of rows executeUpdate reports as removed. WHERE is always written, so the
     * caller must supply a condition.
     */
    public  int deleteByConditions(String aCondition) throws Exception
    {
        StringBuffer strBuffer = new StringBuffer(100);
        strBuffer.append("DELETE FROM PrpCPplan WHERE ");
        strBuffer.append(aCondition);
        if (logger.isDebugEnabled())
        {
           logger.debug(strBuffer.toString());
        }
        return dbManager.executeUpdate(strBuffer.toString());
    }

    /**
     * ret starts at -1 and is replaced by the value the count query returns. The caller's
     * condition goes through SqlUtils.getWherePartForGetCount before it is appended, so the rows
     * counted follow that helper's output rather than the raw text.
     */
    public int getCount(String aCondition) throws Exception
    {
        int ret = -1;
        StringBuffer strBuffer = new StringBuffer(100);
        strBuffer.append("SELECT count(1) FROM PrpCPplan WHERE ");
        aCondition = SqlUtils.getWherePartForGetCount(aCondition);
        strBuffer.append(aCondition);
        if (logger.isDebugEnabled())
        {
           logger.debug(strBuffer.toString());
        }

        ResultSet resultSet = dbManager.executeQuery(strBuffer.toString());
        // An aggregate without GROUP BY yields exactly one row, so next() is called without
        // checking its result.
        resultSet.next();
        ret = dbManager.getInt(resultSet,1);
        resultSet.close();

        return ret;
    }


}
