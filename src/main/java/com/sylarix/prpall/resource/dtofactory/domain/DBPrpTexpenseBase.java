package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTexpenseDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data access for table PrpTexpense. Each method builds its SQL and runs it through the DBManager
 * supplied at construction, which holds the connection and the current prepared statement.
 */
public class DBPrpTexpenseBase {
	protected DBManager dbManager = null;

	public DBPrpTexpenseBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	private static Log logger = LogFactory.getLog(DBPrpTexpenseBase.class);

	/**
	 * <p>
	 * add one row into table "PrpTexpense" based on the parameter prpTexpenseDto.
	 * </p>
	 * @throws Exception if error occurs
	 */
    public void insert(PrpTexpenseDto prpTexpenseDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        sql.append("INSERT INTO PrpTexpense (");
        sql.append("ProposalNo,");
        sql.append("RiskCode,");
        sql.append("ManageFeeRate,");
        sql.append("MaxManageFeeRate,");
        sql.append("Flag,");
        sql.append("NoTaxFee,");
        sql.append("TaxRate,");
        sql.append("TaxFee,");
        sql.append("DutyRatio,");
        sql.append("TransferTax ");
        sql.append(") ");
        
        // The debug text puts the values inline for reading only; the statement actually executed
        // binds them as parameters. It is built only when debug logging is on.
        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(sql.length() * 4);

            sbDebug.append(sql.toString());
            sbDebug.append("VALUES(");

            sbDebug.append("'").append(prpTexpenseDto.getProposalNo()).append("',");

            sbDebug.append("'").append(prpTexpenseDto.getRiskCode()).append("',");

            sbDebug.append("").append(prpTexpenseDto.getManageFeeRate()).append(",");

            sbDebug.append("").append(prpTexpenseDto.getMaxManageFeeRate()).append(",");

            sbDebug.append("'").append(prpTexpenseDto.getFlag()).append("',");

            sbDebug.append("").append(prpTexpenseDto.getNoTaxFee()).append(",");

            sbDebug.append("").append(prpTexpenseDto.getTaxRate()).append(",");

            sbDebug.append("").append(prpTexpenseDto.getTaxFee()).append(",");

            sbDebug.append("").append(prpTexpenseDto.getDutyRatio()).append(",");

            sbDebug.append("").append(prpTexpenseDto.getTransferTax()).append(",)");

            logger.debug(sbDebug.toString());
        }
        
        // The ten placeholders and the indexes below follow the column order listed above. Adding
        // or moving a column means changing the column list, the placeholder count and every index
        // together.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
        this.dbManager.prepareStatement(sql.toString());

        this.dbManager.setString(1, prpTexpenseDto.getProposalNo());
        this.dbManager.setString(2, prpTexpenseDto.getRiskCode());
        this.dbManager.setDouble(3, prpTexpenseDto.getManageFeeRate());
        this.dbManager.setDouble(4, prpTexpenseDto.getMaxManageFeeRate());
        this.dbManager.setString(5, prpTexpenseDto.getFlag());
        this.dbManager.setDouble(6, prpTexpenseDto.getNoTaxFee());
        this.dbManager.setDouble(7, prpTexpenseDto.getTaxRate());
        this.dbManager.setDouble(8, prpTexpenseDto.getTaxFee());
        this.dbManager.setDouble(9, prpTexpenseDto.getDutyRatio());
        this.dbManager.setDouble(10, prpTexpenseDto.getTransferTax());

        this.dbManager.executePreparedUpdate();        
    }

	/**
	 * <p>
	 * add a collection of prpTexpenseDto into table PrpTexpense as rows, in one batch
	 * </p>
	 * @throws Exception if error occurs
	 */
	public void insertAll(Collection prpTexpenseDtoColl) throws Exception {
        StringBuffer sql = new StringBuffer(200);
       
        sql.append("INSERT INTO PrpTexpense (");
        sql.append("ProposalNo,");
        sql.append("RiskCode,");
        sql.append("ManageFeeRate,");
        sql.append("MaxManageFeeRate,");
        sql.append("Flag,");
        sql.append("NoTaxFee,");
        sql.append("TaxRate,");
        sql.append("TaxFee,");
        sql.append("DutyRatio,");
        sql.append("TransferTax ");
        sql.append(") ");
       
        // Only the statement with placeholders is logged, because the bound values change for each
        // row of the batch.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)"); if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        this.dbManager.prepareStatement(sql.toString());

        Iterator iter = prpTexpenseDtoColl.iterator();

        while (iter.hasNext()) {
            // Every element must be a PrpTexpenseDto or the cast throws ClassCastException. All
            // ten parameters are set again before each addBatch, so no value carries over from the
            // previous row.
            PrpTexpenseDto prpTexpenseDto = (PrpTexpenseDto) iter.next();

            this.dbManager.setString(1, prpTexpenseDto.getProposalNo());
            this.dbManager.setString(2, prpTexpenseDto.getRiskCode());
            this.dbManager.setDouble(3, prpTexpenseDto.getManageFeeRate());
            this.dbManager.setDouble(4, prpTexpenseDto.getMaxManageFeeRate());
            this.dbManager.setString(5, prpTexpenseDto.getFlag());
            this.dbManager.setDouble(6, prpTexpenseDto.getNoTaxFee());
            this.dbManager.setDouble(7, prpTexpenseDto.getTaxRate());
            this.dbManager.setDouble(8, prpTexpenseDto.getTaxFee());
            this.dbManager.setDouble(9, prpTexpenseDto.getDutyRatio());
            this.dbManager.setDouble(10, prpTexpenseDto.getTransferTax());
            this.dbManager.addBatch();
        }

        // All rows share the single statement prepared above and are sent together in one batch.
        this.dbManager.executePreparedUpdateBatch();
    }

	/**
	 * <p>
	 * delete one row from table "PrpTexpense" based on the primary key.
	 * </p>
	 * @throws Exception if error occurs
	 */
    public void delete(String proposalNo_) throws Exception {
        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM PrpTexpense ");

        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(sql.length() * 4);

            sbDebug.append(sql.toString());

            sbDebug.append("WHERE ");
            sbDebug.append("ProposalNo=").append("'").append(proposalNo_).append("'");

            logger.debug(sbDebug.toString());
        }

        // The WHERE clause is appended only after logging, so the log shows the literal key while
        // the executed statement binds it. Every row with this ProposalNo is removed.
        sql.append("WHERE ");
        sql.append("ProposalNo = ? ");

        this.dbManager.prepareStatement(sql.toString());

        this.dbManager.setString(1, proposalNo_);
        this.dbManager.executePreparedUpdate();
    }
    
	/**
	 * <p>
	 * update a row in the table PrpTexpense, use the properties in the parameter prpTexpenseDto.
	 * </p>
	 * @throws Exception if error occurred
	 */
    
     public void update(PrpTexpenseDto prpTexpenseDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        sql.append("UPDATE PrpTexpense SET ");

        sql.append("RiskCode = ?, ");
        sql.append("ManageFeeRate = ?, ");
        sql.append("MaxManageFeeRate = ?, ");
        sql.append("Flag = ?, ");
        sql.append("NoTaxFee = ?, ");
        sql.append("TaxRate = ?, ");
        sql.append("TaxFee = ?, ");
        sql.append("DutyRatio = ?, ");
        sql.append("TransferTax = ? ");

        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(sql.length() * 4);

            sbDebug.append(sql.toString());

            sbDebug.append("WHERE ");
            sbDebug.append("ProposalNo=").append("'").append(prpTexpenseDto.getProposalNo()).append("'");

            logger.debug(sbDebug.toString());
        }

        
        sql.append("WHERE ");
        sql.append("ProposalNo = ? ");

        this.dbManager.prepareStatement(sql.toString());

        this.dbManager.setString(1, prpTexpenseDto.getRiskCode());
        this.dbManager.setDouble(2, prpTexpenseDto.getManageFeeRate());
        this.dbManager.setDouble(3, prpTexpenseDto.getMaxManageFeeRate());
        this.dbManager.setString(4, prpTexpenseDto.getFlag());
        this.dbManager.setDouble(5, prpTexpenseDto.getNoTaxFee());
        this.dbManager.setDouble(6, prpTexpenseDto.getTaxRate());
        this.dbManager.setDouble(7, prpTexpenseDto.getTaxFee());
        this.dbManager.setDouble(8, prpTexpenseDto.getDutyRatio());
        this.dbManager.setDouble(9, prpTexpenseDto.getTransferTax());

        // ProposalNo is bound last, at index 10, because its placeholder in the WHERE clause
        // follows the nine SET placeholders; the key column itself is never changed by this
        // method.
        this.dbManager.setString(10, prpTexpenseDto.getProposalNo());

        this.dbManager.executePreparedUpdate();
    }
    
     /**
      * <p>
      * return a row based on the primary key, all the columns are returned.
      * </p>
      * @param  proposalNo
      * @return prpTexpenseDto if find it, or return null
      * @throws Exception if error occured.
      */
     public PrpTexpenseDto findByPrimaryKey(String proposalNo) throws Exception {
         StringBuffer sql = new StringBuffer(200);

         sql.append("SELECT ");

         sql.append("ProposalNo,");
         sql.append("RiskCode,");
         sql.append("ManageFeeRate,");
         sql.append("MaxManageFeeRate,");
         sql.append("Flag,");
         sql.append("NoTaxFee,");
         sql.append("TaxRate,");
         sql.append("TaxFee,");
         sql.append("DutyRatio,");
         sql.append("TransferTax ");

         sql.append("FROM PrpTexpense ");

         if (logger.isDebugEnabled()) {
             StringBuffer sbDebug = new StringBuffer(sql.length() * 4);

             sbDebug.append(sql.toString());

             sbDebug.append("WHERE ");
             sbDebug.append("ProposalNo=").append("'").append(proposalNo).append("'");

             logger.debug(sbDebug.toString());
         }

         sql.append("WHERE ");
         sql.append("ProposalNo = ? ");

         this.dbManager.prepareStatement(sql.toString());

         this.dbManager.setString(1, proposalNo);

         ResultSet rst = this.dbManager.executePreparedQuery();
         PrpTexpenseDto prpTexpenseDto = null;

         // Only the first matching row is read. When nothing matches, the method logs at info
         // level and returns null instead of throwing.
         if (rst.next()) {
             prpTexpenseDto = new PrpTexpenseDto();

             prpTexpenseDto.setProposalNo(this.dbManager.getString(rst, 1));

             prpTexpenseDto.setRiskCode(this.dbManager.getString(rst, 2));

             prpTexpenseDto.setManageFeeRate(this.dbManager.getDouble(rst, 3));

             prpTexpenseDto.setMaxManageFeeRate(this.dbManager.getDouble(rst, 4));

             prpTexpenseDto.setFlag(this.dbManager.getString(rst, 5));

             prpTexpenseDto.setNoTaxFee(this.dbManager.getDouble(rst, 6));

             prpTexpenseDto.setTaxRate(this.dbManager.getDouble(rst, 7));

             prpTexpenseDto.setTaxFee(this.dbManager.getDouble(rst, 8));

             prpTexpenseDto.setDutyRatio(this.dbManager.getDouble(rst, 9));

             prpTexpenseDto.setTransferTax(this.dbManager.getDouble(rst, 10));

         } else {
             logger.info("DBPrpTexpenseBase.findByPrimaryKey() failure!");
         }

         rst.close();      

         return prpTexpenseDto;
     }

    
	/**
	 * <p>
	 * get collection of PrpTexpenseDto under specified condition, return all the columns for each row.
	 * a page number of 0 returns all matching rows.
	 * </p>
	 * @throws Exception if error occured.
	 */
     public Collection findByConditions(String conditions, int currentPageNo_,
            int numPerPage_) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");

        sql.append("ProposalNo,");
        sql.append("RiskCode,");
        sql.append("ManageFeeRate,");
        sql.append("MaxManageFeeRate,");
        sql.append("Flag,");
        sql.append("NoTaxFee,");
        sql.append("TaxRate,");
        sql.append("TaxFee,");
        sql.append("DutyRatio,");
        sql.append("TransferTax ");

        sql.append("FROM PrpTexpense WHERE ");

        // The conditions text is appended as is after WHERE, so it must be a non-empty SQL
        // condition, with string values quoted by the caller.
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rst = this.dbManager.executeQuery(sql.toString());

        int rowCount = 0;

        if (currentPageNo_ > 1) {
            // Rows before the requested page are skipped. For example, page 3 with 20 per page
            // skips 20 * (3 - 1) = 40 rows. Page 1 and page 0 start at the first row.
            this.dbManager.locate(rst, numPerPage_ * (currentPageNo_ - 1));
        }

        // numPerPage_ is only the starting capacity. With 0 from the one-argument overload the
        // list starts empty and grows as needed, while a negative value makes ArrayList throw
        // IllegalArgumentException.
        Collection prpTexpenseDtoColl = new ArrayList(numPerPage_);
        PrpTexpenseDto prpTexpenseDto = null;

        while (rst.next()) {
            // Page 0 short-circuits before rowCount is incremented, so every row is kept;
            // otherwise the row that pushes rowCount past numPerPage_ is read but not added, and
            // the loop ends.
            if ((currentPageNo_ > 0) && (++rowCount > numPerPage_)) {
                break;
            }

            prpTexpenseDto = new PrpTexpenseDto();

            prpTexpenseDto.setProposalNo(this.dbManager.getString(rst, 1));

            prpTexpenseDto.setRiskCode(this.dbManager.getString(rst, 2));

            prpTexpenseDto.setManageFeeRate(this.dbManager.getDouble(rst,3));

            prpTexpenseDto.setMaxManageFeeRate(this.dbManager.getDouble(rst,4));

            prpTexpenseDto.setFlag(this.dbManager.getString(rst, 5));

            prpTexpenseDto.setNoTaxFee(this.dbManager.getDouble(rst,6));

            prpTexpenseDto.setTaxRate(this.dbManager.getDouble(rst,7));

            prpTexpenseDto.setTaxFee(this.dbManager.getDouble(rst,8));

            prpTexpenseDto.setDutyRatio(this.dbManager.getDouble(rst,9));

            prpTexpenseDto.setTransferTax(this.dbManager.getDouble(rst,10));

            prpTexpenseDtoColl.add(prpTexpenseDto);
        }

        rst.close();

        return prpTexpenseDtoColl;
    }
    

	/**
	 * <p>
	 * get collection of PrpTexpenseDto under specified condition, return all the columns for each row.
	 * this method calls findByConditions(String conditions, int currentPageNo, int numPerPage)
	 * and passes '0' to the parameters 'currentPageNo' and 'numPerPage'.
	 * </p>
	 * @param conditions like this " columnName = 'value'" or 
	 * " columnName1 = value1 AND columnName2 = 'value2'", note: the quotation marks is used in string type and 
	 * should not be used on the numberic type.
	 * @throws Exception if error occured.
	 */
    public Collection findByConditions(String conditions) throws Exception {
        // Passing 0 for the page means no rows are skipped and no limit applies.
        return findByConditions(conditions, 0, 0);
    }
    
	/**
	 * <p>
	 * delete rows from table PrpTexpense under specified condition.
	 * </p>
	 * @param conditions like this " columnName = 'value'" or 
	 * " columnName1 = value1 AND columnName2 = 'value2'", note: the quotation marks is used in string type and 
	 * should not be used on the numberic type.
	 * @return deleted row count
	 * @throws Exception if error occurs
	 */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM PrpTexpense WHERE ");

        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // The return value is the affected-row count reported by executeUpdate.
        return this.dbManager.executeUpdate(sql.toString());
    }   

    
	/**
	 * <p>
	 * return the count of rows in table PrpTexpense under specified condition.
	 * </p>
     * @return the count of results corresponding to conditions
	 * @throws Exception if error occurred
	 */
    public int getCount(String conditions) throws Exception {
        int rowCount = -1;

        StringBuffer sql = new StringBuffer(100);

        sql.append("SELECT count(*) FROM PrpTexpense WHERE ");

        // Unlike the other condition methods, this one passes the text through
        // SqlUtils.getWherePartForGetCount before appending it.
        conditions = SqlUtils.getWherePartForGetCount(conditions);

        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rst = this.dbManager.executeQuery(sql.toString());

        // The return value of next() is not checked, because count(*) without GROUP BY always
        // yields exactly one row. That read overwrites the initial -1.
        rst.next();

        rowCount = this.dbManager.getInt(rst,1);

        rst.close(); 

        return rowCount;
    }

}
