/*
 * Holds a list of PrpCPmain rows in memory and moves them between the database and callers. The
 * query, getData and querySum methods build a SQL statement, pass it to DBPrpCPmain and replace
 * the list with what it returns. The save, update and cancel methods write the list, or delete by
 * policy number, in the other direction. Most operations come in two forms: one opens a DbPool on
 * the DDCCDATASOURCE property and closes it in a finally block, and the other takes a pool from
 * the caller so several steps can share one connection and transaction. Evaluate and PEvaluateC
 * build a new row by copying fields from a PrpTmainSchema or a PrpPmainSchema.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * An instance keeps its list between calls, so a query followed by getSize and getArr reads the
 * rows of that query. A later query, getData or querySum discards those rows.
 */
public class BLPrpCPmain {

    /**
     * Raw Vector of PrpCPmainSchema rows. Every reader here casts elements to that type, so
     * anything else added through the Vector from getSchemas fails with ClassCastException only
     * when it is read back.
     */
    private Vector schemas = new Vector();

    public BLPrpCPmain() {}

    /**
     * Replaces the list with a fresh Vector rather than clearing it, so a Vector obtained earlier
     * from getSchemas keeps its old rows.
     */
    public void initArr() throws Exception {

        schemas = new Vector();

    }

    /**
     * Appends at the end and stores the row by reference, so later changes to the caller's schema
     * show in the list and in what save or update writes.
     */
    public void setArr( PrpCPmainSchema iPrpCPmainSchema ) throws Exception {

        try {

            schemas.add( iPrpCPmainSchema );

        } catch ( Exception e ) {
            throw e;
        }

    }

    /**
     * Replaces the row at an existing position and never grows the list. The index must run from 0
     * to getSize() minus 1, or Vector throws ArrayIndexOutOfBoundsException.
     */
    public void setArr( PrpCPmainSchema iPrpCPmainSchema, int index ) throws Exception {

        try {

            schemas.setElementAt( iPrpCPmainSchema, index );

        } catch ( Exception e ) {
            throw e;
        }

    }

    /**
     * Returns the stored row itself, not a copy. An index outside 0 to getSize() minus 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public PrpCPmainSchema getArr( int index ) throws Exception {

        PrpCPmainSchema prpCmainSchema = null;

        try {

            prpCmainSchema = (PrpCPmainSchema) schemas.get( index );
            return prpCmainSchema;

        } catch ( Exception e ) {
            throw e;
        }

    }

    public void query( String iWherePart, String iOthWherePart ) throws UserException, Exception {

        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so if open throws, close is not called and the
        // exception reaches the caller directly.
        dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

        try {
            this.query( dbpool, iWherePart, iOthWherePart );
        } catch ( Exception e ) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * iOthWherePart is appended straight after iWherePart with no separator. It must carry its own
     * leading space, for example " ORDER BY PolicyNo", or the two clauses run together.
     */
    public void query( DbPool dbpool , String iWherePart, String iOthWherePart ) throws UserException, Exception {
        String  strSqlStatement	= "";

        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        // Emptying the list before the select means that if findByConditions throws, the list is
        // left empty instead of holding the previous results.
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpCPmain WHERE " + iWherePart
                          + iOthWherePart;
        schemas = dbPrpCPmain.findByConditions( dbpool,strSqlStatement );

    }

    public void query( DbPool dbpool,String iWherePart, int intPageNum, int intPageCount ) throws UserException, Exception {
        String  strSqlStatement	= "";
        int intStartNum = 0;
        int intEndNum = 0;

        // Page numbers start at 1. For page 3 with 10 rows a page, start is 20 and end is 30. The
        // inner select keeps rows numbered 1 to 30 and the outer one keeps LineNum 21 to 30, which
        // is ten rows. Page 0 gives an end of 0 and returns no rows.
        intStartNum = ( intPageNum - 1 ) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        this.initArr();
        // Oracle assigns ROWNUM as rows leave a query block, so the sort by PolicyNo DESC is done
        // in an inner block before numbering. Numbering first would page an unsorted set. The
        // final Order By keeps the page in descending order after the LineNum filter. iWherePart
        // closes the innermost select, so it must be a plain condition.
        strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From ( Select * From PrpCPmain Where "
                          + iWherePart + ") Order By PolicyNo DESC ) T Where RowNum<=" + intEndNum 
                          + ") Where LineNum>" + intStartNum+" Order By PolicyNo DESC";
        schemas = dbPrpCPmain.findByConditions( dbpool,strSqlStatement );

    }

    /**
     * Same open, delegate and close pattern as the two-string query, here around the paged form.
     */
    public void query( String iWherePart, int intPageNum, int intPageCount ) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

        try {
            this.query( dbpool, iWherePart, intPageNum, intPageCount );
        } catch ( Exception e ) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removing shifts every later row down one place, so an index taken before the call points at
     * a different row afterwards.
     */
    public void remove( int index ) throws Exception {

        try
        {

            schemas.remove( index );

        }
        catch( Exception e )
        {
            throw e;
        }

    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Reads the row limit from the QUERY_LIMIT_COUNT property and trims it before parsing. A
     * non-numeric value makes Integer.parseInt throw NumberFormatException before any SQL runs.
     */
    public void query( String iWherePart ) throws UserException, Exception {
        this.query( iWherePart,Integer.parseInt( SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
    }

    /**
     * The same condition is used twice, once for the count and once for the select. A limit of 0
     * or less skips the count and returns every match.
     */
    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception {
        String  strSqlStatement	= "";

        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        // refuse queries whose result count exceeds the limit
        if ( iLimitCount > 0 && dbPrpCPmain.getCount( iWherePart ) > iLimitCount )
        {
            // With a limit of 500, a count of 500 passes and a count of 501 throws. The throw
            // comes before initArr, so the list still holds the previous results.
            throw new UserException( -98, -1003, "BLPrpCPmain.query" );
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpCPmain WHERE " + iWherePart;
        // No pool is passed to findByConditions here, unlike the pooled overloads, and this method
        // opens none itself.
        schemas = dbPrpCPmain.findByConditions( strSqlStatement );

    }

    /**
     * Uses the same property-driven limit as the one-argument form, but the select runs on the
     * caller's pool.
     */
    public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception {
        this.query( dbpool, iWherePart,Integer.parseInt( SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
    }

    public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException, Exception {
        String  strSqlStatement	= "";

        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        // getCount receives only the condition and no pool, while the select below uses dbpool.
        // With a limit of 100, a count of 100 proceeds and a count of 101 throws UserException.
        if ( iLimitCount > 0 && dbPrpCPmain.getCount( iWherePart ) > iLimitCount )
        {
            throw new UserException( -98, -1003, "BLPrpCPmain.query" );
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpCPmain WHERE " + iWherePart;
        schemas = dbPrpCPmain.findByConditions( dbpool,strSqlStatement );
    }

    /**
     * Inserts the rows in list order through one DBPrpCPmain whose schema is swapped for each row.
     * No transaction is begun here, so the caller's pool decides what happens to earlier inserts
     * when a later one fails. An empty list inserts nothing.
     */
    public void save( DbPool dbpool ) throws Exception {
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        int i = 0;

        for ( i = 0;i < schemas.size();i++ )
        {
            dbPrpCPmain.setSchema( ( PrpCPmainSchema ) schemas.get( i ) );
            dbPrpCPmain.insert( dbpool );
        }

    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

        try {
            // beginTransaction is inside the try block, so rollbackTransaction is called even if
            // starting the transaction throws. If any insert throws, the inserts made before it
            // are rolled back and the original exception is rethrown.
            dbpool.beginTransaction();
            this.save( dbpool );
            dbpool.commitTransaction();
        } catch ( Exception e ) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every stored PrpCPmain row with that policy number, not only the rows in the list,
     * and leaves the in-memory list untouched. A null policy number stays null, and string
     * concatenation then places the text null between the quotes.
     */
    public void cancel( DbPool dbpool, String iPolicyNo ) throws Exception {
        String  strSqlStatement	= "";

        // quotes are doubled so the policy number stays a single SQL literal
        String policyNo = iPolicyNo == null ? null : iPolicyNo.replace( "'", "''" );
        strSqlStatement = " DELETE FROM PrpCPmain WHERE PolicyNo= '" + policyNo + "'";
        dbpool.delete( strSqlStatement );
    }

    /**
     * Runs the delete in its own transaction. On failure it rolls back, rethrows the exception,
     * and closes the pool in finally.
     */
    public void cancel( String iPolicyNo ) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

        try {
            dbpool.beginTransaction();

            this.cancel( dbpool, iPolicyNo );
            dbpool.commitTransaction();

        } catch ( Exception e ) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * All row updates share one transaction, so if any row's update throws, the whole pass is
     * rolled back and the exception is rethrown.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

        try {
            dbpool.beginTransaction();

            this.update( dbpool );
            dbpool.commitTransaction();

        } catch ( Exception e ) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Updates the rows one at a time in list order through a single DBPrpCPmain. No transaction is
     * begun here, and an empty list issues no updates.
     */
    public void update( DbPool dbpool ) throws Exception {
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        int i = 0;

        for ( i = 0; i <schemas.size(); i++ )
        {
            dbPrpCPmain.setSchema( ( PrpCPmainSchema ) schemas.get( i ) );
            dbPrpCPmain.update( dbpool );
        }
    }

    /**
     * Has no catch block, so any exception goes straight to the caller after finally closes the
     * pool. No transaction is opened because it only reads.
     */
    public void getData( String iPolicyNo ) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

        try {
            this.getData( dbpool, iPolicyNo );
        } finally {
            dbpool.close();
        }
    }

    /**
     * Unlike the query methods, it does not call initArr first, so if findByPolicyNo throws, the
     * list keeps its previous rows.
     */
    public void getData( DbPool dbpool , String iPolicyNo ) throws Exception {
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();

        schemas = dbPrpCPmain.findByPolicyNo( dbpool, iPolicyNo );
    }

    /**
     * Returns the live Vector, not a copy. Changes the caller makes to it change what getSize,
     * save and update see, until a query or initArr replaces the list.
     */
    public Vector getSchemas() throws Exception {
        return this.schemas;
    }

    /**
     * Builds a new row field by field from a PrpTmainSchema. The policy number is the one passed
     * in, and every other copied value is passed through unchanged. A null source throws
     * NullPointerException at the first getter.
     */
    public PrpCPmainSchema Evaluate( PrpTmainSchema iPrpTmainSchema, String strPolicyNo ) throws Exception {
        PrpCPmainSchema	prpCmainSchema = new PrpCPmainSchema() ;

        prpCmainSchema.setPolicyNo( strPolicyNo );
        prpCmainSchema.setClassCode( iPrpTmainSchema.getClassCode() );
        prpCmainSchema.setRiskCode( iPrpTmainSchema.getRiskCode() );
        prpCmainSchema.setProposalNo( iPrpTmainSchema.getProposalNo() );
        prpCmainSchema.setContractNo( iPrpTmainSchema.getContractNo() );
        prpCmainSchema.setPolicySort( iPrpTmainSchema.getPolicySort() );
        prpCmainSchema.setPolicyType( iPrpTmainSchema.getPolicyType() );
        prpCmainSchema.setPrintNo( iPrpTmainSchema.getPrintNo() );
        prpCmainSchema.setBusinessNature( iPrpTmainSchema.getBusinessNature() );
        prpCmainSchema.setLanguage( iPrpTmainSchema.getLanguage() );
        prpCmainSchema.setAppliCode( iPrpTmainSchema.getAppliCode() );
        prpCmainSchema.setAppliName( iPrpTmainSchema.getAppliName() );
        prpCmainSchema.setAppliAddress( iPrpTmainSchema.getAppliAddress() );
        prpCmainSchema.setInsuredCode( iPrpTmainSchema.getInsuredCode() );
        prpCmainSchema.setInsuredName( iPrpTmainSchema.getInsuredName() );
        prpCmainSchema.setInsuredAddress( iPrpTmainSchema.getInsuredAddress() );
        prpCmainSchema.setOperateDate( iPrpTmainSchema.getOperateDate() );
        prpCmainSchema.setStartDate( iPrpTmainSchema.getStartDate() );
        prpCmainSchema.setStartHour( iPrpTmainSchema.getStartHour() );
        prpCmainSchema.setEndDate( iPrpTmainSchema.getEndDate() );
        prpCmainSchema.setEndHour( iPrpTmainSchema.getEndHour() );
        prpCmainSchema.setPureRate( iPrpTmainSchema.getPureRate() );
        prpCmainSchema.setDisRate( iPrpTmainSchema.getDisRate() );
        prpCmainSchema.setDiscount( iPrpTmainSchema.getDiscount() );
        prpCmainSchema.setCurrency( iPrpTmainSchema.getCurrency() );
        prpCmainSchema.setSumValue( iPrpTmainSchema.getSumValue() );
        prpCmainSchema.setSumAmount( iPrpTmainSchema.getSumAmount() );
        prpCmainSchema.setSumDiscount( iPrpTmainSchema.getSumDiscount() );
        prpCmainSchema.setSumPremium( iPrpTmainSchema.getSumPremium() );
        prpCmainSchema.setSumSubPrem( iPrpTmainSchema.getSumSubPrem() );
        prpCmainSchema.setSumQuantity( iPrpTmainSchema.getSumQuantity() );
        prpCmainSchema.setJudicalScope( iPrpTmainSchema.getJudicalScope() );
        prpCmainSchema.setAutoTransRenewFlag( iPrpTmainSchema.getAutoTransRenewFlag() );
        prpCmainSchema.setArgueSolution( iPrpTmainSchema.getArgueSolution() );
        prpCmainSchema.setArbitBoardName( iPrpTmainSchema.getArbitBoardName() );
        prpCmainSchema.setPayTimes( iPrpTmainSchema.getPayTimes() );
        prpCmainSchema.setEndorseTimes( iPrpTmainSchema.getEndorseTimes() );
        prpCmainSchema.setClaimTimes( iPrpTmainSchema.getClaimTimes() );
        prpCmainSchema.setMakeCom( iPrpTmainSchema.getMakeCom() );
        prpCmainSchema.setOperateSite( iPrpTmainSchema.getOperateSite() );
        prpCmainSchema.setComCode( iPrpTmainSchema.getComCode() );
        prpCmainSchema.setHandlerCode( iPrpTmainSchema.getHandlerCode() );
        prpCmainSchema.setHandler1Code( iPrpTmainSchema.getHandler1Code() );
        prpCmainSchema.setApproverCode( iPrpTmainSchema.getApproverCode() );
        prpCmainSchema.setUnderWriteCode( iPrpTmainSchema.getUnderWriteCode() );
        prpCmainSchema.setUnderWriteName( iPrpTmainSchema.getUnderWriteName() );
        prpCmainSchema.setOperatorCode( iPrpTmainSchema.getOperatorCode() );
        prpCmainSchema.setInputDate( iPrpTmainSchema.getInputDate() );
        prpCmainSchema.setInputHour( iPrpTmainSchema.getInputHour() );
        prpCmainSchema.setUnderWriteEndDate( iPrpTmainSchema.getUnderWriteEndDate() );
        prpCmainSchema.setStatisticsYM( iPrpTmainSchema.getStatisticsYM() );
        prpCmainSchema.setAgentCode( iPrpTmainSchema.getAgentCode() );
        prpCmainSchema.setCoinsFlag( iPrpTmainSchema.getCoinsFlag() );
        prpCmainSchema.setReinsFlag( iPrpTmainSchema.getReinsFlag() );
        prpCmainSchema.setAllinsFlag( iPrpTmainSchema.getAllinsFlag() );
        prpCmainSchema.setUnderWriteFlag( iPrpTmainSchema.getUnderWriteFlag() );
        prpCmainSchema.setOthFlag( iPrpTmainSchema.getOthFlag() );
        prpCmainSchema.setFlag( iPrpTmainSchema.getFlag() );
        prpCmainSchema.setDisRate1( iPrpTmainSchema.getDisRate1() );
        prpCmainSchema.setBusinessFlag( iPrpTmainSchema.getBusinessFlag() );
        prpCmainSchema.setPayMode( iPrpTmainSchema.getPayMode() );
        prpCmainSchema.setUpdaterCode( iPrpTmainSchema.getUpdaterCode() );
        prpCmainSchema.setUpdateDate( iPrpTmainSchema.getUpdateDate() );
        prpCmainSchema.setUpdateHour( iPrpTmainSchema.getUpdateHour() );
        prpCmainSchema.setSignDate( iPrpTmainSchema.getSignDate() );
        prpCmainSchema.setShareHolderFlag( iPrpTmainSchema.getShareHolderFlag() );
        prpCmainSchema.setAgreementNo( iPrpTmainSchema.getAgreementNo() );
        prpCmainSchema.setInquiryNo( iPrpTmainSchema.getInquiryNo() );
        prpCmainSchema.setRemark( iPrpTmainSchema.getRemark() );
        prpCmainSchema.setVisaCode( iPrpTmainSchema.getVisaCode() );
        prpCmainSchema.setNationFlag( iPrpTmainSchema.getNationFlag() );
        prpCmainSchema.setStartMinute( iPrpTmainSchema.getStartMinute() );
        prpCmainSchema.setEndMinute( iPrpTmainSchema.getEndMinute() );
        prpCmainSchema.setJFeeFlag( iPrpTmainSchema.getJFeeFlag() );
        prpCmainSchema.setPreCheckDate( iPrpTmainSchema.getPreCheckDate() );
        prpCmainSchema.setHandlerName( iPrpTmainSchema.getHandlerName() );
        prpCmainSchema.setHandler1Name( iPrpTmainSchema.getHandler1Name() );
        prpCmainSchema.setPayRefCode( iPrpTmainSchema.getPayRefCode() );
        prpCmainSchema.setPayRefName( iPrpTmainSchema.getPayRefName() );
        prpCmainSchema.setPayRefTime( iPrpTmainSchema.getPayRefTime() );
        prpCmainSchema.setPrintTime( iPrpTmainSchema.getPrintTime() );
          prpCmainSchema.setAgriType( iPrpTmainSchema.getAgriType() );
		prpCmainSchema.setSubBusinessNature( iPrpTmainSchema.getSubBusinessNature() );
		prpCmainSchema.setServiceProviders( iPrpTmainSchema.getServiceProviders() );
		prpCmainSchema.setServiceType( iPrpTmainSchema.getServiceType() );
		prpCmainSchema.setServices( iPrpTmainSchema.getServices() );
		prpCmainSchema.setBillingWay( iPrpTmainSchema.getBillingWay() );
		// BusinessChannel, BusinessAgentType, UniteAgentChannel, BusinessKind and InvoiceMan are
		// copied here. PEvaluateC has no counterpart for these five fields.
		prpCmainSchema.setBusinessChannel( iPrpTmainSchema.getBusinessChannel() );
		prpCmainSchema.setBusinessAgentType( iPrpTmainSchema.getBusinessAgentType() ); 
		prpCmainSchema.setUniteAgentChannel( iPrpTmainSchema.getUniteAgentChannel() ); 
		prpCmainSchema.setBusinessKind( iPrpTmainSchema.getBusinessKind() ); 
		prpCmainSchema.setInvoiceMan( iPrpTmainSchema.getInvoiceMan() ); 
		prpCmainSchema.setAgriNature( iPrpTmainSchema.getAgriNature() ); 
		prpCmainSchema.setManualType( iPrpTmainSchema.getManualType() ); 
	  
        prpCmainSchema.setCardCName( iPrpTmainSchema.getCardCName() );
        prpCmainSchema.setQuotationNo( iPrpTmainSchema.getQuotationNo() );

        return prpCmainSchema;

    }

    /**
     * Puts the same policy number on every row in the list by changing each schema object in
     * place. Callers that hold a row from getArr or getSchemas see the change too. An empty list
     * is left as it is.
     */
    public void setPolicyNo( String iPolicyNo ) throws Exception {
        int i = 0;
        PrpCPmainSchema prpCmainSchema = null;

        for ( i = 0;i < schemas.size();i++ )
        {
            prpCmainSchema = new PrpCPmainSchema();
            prpCmainSchema = ( PrpCPmainSchema ) schemas.get( i );
            prpCmainSchema.setPolicyNo( iPolicyNo );
            schemas.set( i, prpCmainSchema );
        }

    }

    /**
     * Copies a PrpPmainSchema into a new row and takes the policy number from the source. It
     * copies the same fields as Evaluate except the five channel, agent, kind and invoice fields.
     * Those keep whatever value a new PrpCPmainSchema starts with.
     */
    public PrpCPmainSchema PEvaluateC( PrpPmainSchema iPrpPmainSchema ) throws Exception {
        PrpCPmainSchema	prpCmainSchema = new PrpCPmainSchema() ;
        prpCmainSchema.setPolicyNo( iPrpPmainSchema.getPolicyNo() );
        prpCmainSchema.setClassCode( iPrpPmainSchema.getClassCode() );
        prpCmainSchema.setRiskCode( iPrpPmainSchema.getRiskCode() );
        prpCmainSchema.setProposalNo( iPrpPmainSchema.getProposalNo() );
        prpCmainSchema.setContractNo( iPrpPmainSchema.getContractNo() );
        prpCmainSchema.setPolicySort( iPrpPmainSchema.getPolicySort() );
        prpCmainSchema.setPolicyType( iPrpPmainSchema.getPolicyType() );
        prpCmainSchema.setPrintNo( iPrpPmainSchema.getPrintNo() );
        prpCmainSchema.setBusinessNature( iPrpPmainSchema.getBusinessNature() );
        prpCmainSchema.setLanguage( iPrpPmainSchema.getLanguage() );
        prpCmainSchema.setAppliCode( iPrpPmainSchema.getAppliCode() );
        prpCmainSchema.setAppliName( iPrpPmainSchema.getAppliName() );
        prpCmainSchema.setAppliAddress( iPrpPmainSchema.getAppliAddress() );
        prpCmainSchema.setInsuredCode( iPrpPmainSchema.getInsuredCode() );
        prpCmainSchema.setInsuredName( iPrpPmainSchema.getInsuredName() );
        prpCmainSchema.setInsuredAddress( iPrpPmainSchema.getInsuredAddress() );
        prpCmainSchema.setOperateDate( iPrpPmainSchema.getOperateDate() );
        prpCmainSchema.setStartDate( iPrpPmainSchema.getStartDate() );
        prpCmainSchema.setStartHour( iPrpPmainSchema.getStartHour() );
        prpCmainSchema.setEndDate( iPrpPmainSchema.getEndDate() );
        prpCmainSchema.setEndHour( iPrpPmainSchema.getEndHour() );
        prpCmainSchema.setPureRate( iPrpPmainSchema.getPureRate() );
        prpCmainSchema.setDisRate( iPrpPmainSchema.getDisRate() );
        prpCmainSchema.setDiscount( iPrpPmainSchema.getDiscount() );
        prpCmainSchema.setCurrency( iPrpPmainSchema.getCurrency() );
        prpCmainSchema.setSumValue( iPrpPmainSchema.getSumValue() );
        prpCmainSchema.setSumAmount( iPrpPmainSchema.getSumAmount() );
        prpCmainSchema.setSumDiscount( iPrpPmainSchema.getSumDiscount() );
        prpCmainSchema.setSumPremium( iPrpPmainSchema.getSumPremium() );
        prpCmainSchema.setSumSubPrem( iPrpPmainSchema.getSumSubPrem() );
        prpCmainSchema.setSumQuantity( iPrpPmainSchema.getSumQuantity() );
        prpCmainSchema.setJudicalScope( iPrpPmainSchema.getJudicalScope() );
        prpCmainSchema.setAutoTransRenewFlag( iPrpPmainSchema.getAutoTransRenewFlag() );
        prpCmainSchema.setArgueSolution( iPrpPmainSchema.getArgueSolution() );
        prpCmainSchema.setArbitBoardName( iPrpPmainSchema.getArbitBoardName() );
        prpCmainSchema.setPayTimes( iPrpPmainSchema.getPayTimes() );
        prpCmainSchema.setEndorseTimes( iPrpPmainSchema.getEndorseTimes() );
        prpCmainSchema.setClaimTimes( iPrpPmainSchema.getClaimTimes() );
        prpCmainSchema.setMakeCom( iPrpPmainSchema.getMakeCom() );
        prpCmainSchema.setOperateSite( iPrpPmainSchema.getOperateSite() );
        prpCmainSchema.setComCode( iPrpPmainSchema.getComCode() );
        prpCmainSchema.setHandlerCode( iPrpPmainSchema.getHandlerCode() );
        prpCmainSchema.setHandler1Code( iPrpPmainSchema.getHandler1Code() );
        prpCmainSchema.setApproverCode( iPrpPmainSchema.getApproverCode() );
        prpCmainSchema.setUnderWriteCode( iPrpPmainSchema.getUnderWriteCode() );
        prpCmainSchema.setUnderWriteName( iPrpPmainSchema.getUnderWriteName() );
        prpCmainSchema.setOperatorCode( iPrpPmainSchema.getOperatorCode() );
        prpCmainSchema.setInputDate( iPrpPmainSchema.getInputDate() );
        prpCmainSchema.setInputHour( iPrpPmainSchema.getInputHour() );
        prpCmainSchema.setUnderWriteEndDate( iPrpPmainSchema.getUnderWriteEndDate() );
        prpCmainSchema.setStatisticsYM( iPrpPmainSchema.getStatisticsYM() );
        prpCmainSchema.setAgentCode( iPrpPmainSchema.getAgentCode() );
        prpCmainSchema.setCoinsFlag( iPrpPmainSchema.getCoinsFlag() );
        prpCmainSchema.setReinsFlag( iPrpPmainSchema.getReinsFlag() );
        prpCmainSchema.setAllinsFlag( iPrpPmainSchema.getAllinsFlag() );
        prpCmainSchema.setUnderWriteFlag( iPrpPmainSchema.getUnderWriteFlag() );
        prpCmainSchema.setOthFlag( iPrpPmainSchema.getOthFlag() );
        prpCmainSchema.setFlag( iPrpPmainSchema.getFlag() );
        prpCmainSchema.setDisRate1( iPrpPmainSchema.getDisRate1() );
        prpCmainSchema.setBusinessFlag( iPrpPmainSchema.getBusinessFlag() );
        prpCmainSchema.setPayMode( iPrpPmainSchema.getPayMode() );
        prpCmainSchema.setUpdaterCode( iPrpPmainSchema.getUpdaterCode() );
        prpCmainSchema.setUpdateDate( iPrpPmainSchema.getUpdateDate() );
        prpCmainSchema.setUpdateHour( iPrpPmainSchema.getUpdateHour() );
        prpCmainSchema.setSignDate( iPrpPmainSchema.getSignDate() );
        prpCmainSchema.setShareHolderFlag( iPrpPmainSchema.getShareHolderFlag() );
        prpCmainSchema.setAgreementNo( iPrpPmainSchema.getAgreementNo() );
        prpCmainSchema.setInquiryNo( iPrpPmainSchema.getInquiryNo() );
        prpCmainSchema.setRemark( iPrpPmainSchema.getRemark() );
        prpCmainSchema.setVisaCode( iPrpPmainSchema.getVisaCode() );
        prpCmainSchema.setNationFlag( iPrpPmainSchema.getNationFlag() );
        prpCmainSchema.setStartMinute( iPrpPmainSchema.getStartMinute() );
        prpCmainSchema.setEndMinute( iPrpPmainSchema.getEndMinute() );
        prpCmainSchema.setJFeeFlag( iPrpPmainSchema.getJFeeFlag() );
        prpCmainSchema.setPreCheckDate( iPrpPmainSchema.getPreCheckDate() );
        prpCmainSchema.setHandlerName( iPrpPmainSchema.getHandlerName() );
        prpCmainSchema.setHandler1Name( iPrpPmainSchema.getHandler1Name() );
        prpCmainSchema.setPayRefCode( iPrpPmainSchema.getPayRefCode() );
        prpCmainSchema.setPayRefName( iPrpPmainSchema.getPayRefName() );
        prpCmainSchema.setPayRefTime( iPrpPmainSchema.getPayRefTime() );
        prpCmainSchema.setPrintTime( iPrpPmainSchema.getPrintTime() );
        prpCmainSchema.setAgriType( iPrpPmainSchema.getAgriType() );
		prpCmainSchema.setSubBusinessNature( iPrpPmainSchema.getSubBusinessNature() );
		prpCmainSchema.setServiceProviders( iPrpPmainSchema.getServiceProviders() );
		prpCmainSchema.setServiceType( iPrpPmainSchema.getServiceType() );
		prpCmainSchema.setServices( iPrpPmainSchema.getServices() );
		prpCmainSchema.setBillingWay( iPrpPmainSchema.getBillingWay() );
      
	   prpCmainSchema.setAgriNature( iPrpPmainSchema.getAgriNature() ); 
		prpCmainSchema.setManualType( iPrpPmainSchema.getManualType() ); 

        prpCmainSchema.setCardCName( iPrpPmainSchema.getCardCName() );
        prpCmainSchema.setQuotationNo( iPrpPmainSchema.getQuotationNo() );

        return prpCmainSchema;

    }

    /**
     * Opens its own pool around the pooled sum query and closes it in finally. No transaction is
     * started because it only reads.
     */
    public void querySum(String iWherePart) throws UserException,Exception{
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try {
            this.querySum(dbpool, iWherePart);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }
    /**
     * Sums SumAmount and SumPremium over the rows matching iWherePart. The list is replaced by
     * what findSumByConditions returns, so afterwards it holds aggregate results rather than full
     * policy records.
     */
    public void querySum(DbPool dbpool , String iWherePart) throws UserException,Exception{
    	   String  strSqlStatement	= "";

    	    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
    	    this.initArr();
    	    strSqlStatement = " SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium FROM PrpCPmain WHERE " + iWherePart;
    	    schemas = dbPrpCPmain.findSumByConditions( dbpool,strSqlStatement );

    }
    
    
    /**
     * Same open, delegate and close pattern as querySum, here around the variant that also returns
     * Currency and StartDate.
     */
    public void querySum1(String iWherePart) throws UserException,Exception{
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try {
            this.querySum1(dbpool, iWherePart);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }
    /**
     * Currency and StartDate are selected next to aggregate sums. SQL accepts the statement only
     * when iWherePart ends with a GROUP BY that covers both columns, for example a condition
     * followed by " GROUP BY Currency, StartDate". Each group then yields one result row.
     */
    public void querySum1(DbPool dbpool , String iWherePart) throws UserException,Exception{
    	   String  strSqlStatement	= "";

    	    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
    	    this.initArr();
    	    strSqlStatement = " SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium,Currency,StartDate FROM PrpCPmain WHERE " + iWherePart;
    	    schemas = dbPrpCPmain.findSum1ByConditions( dbpool,strSqlStatement );

    }
    public static void main( String[] args ) {
    }
}
