/*
 * Wraps the PrpEBaoXml data access object for callers that hold a DBManager. Each method builds a
 * fresh DBPrpEBaoXml on the given manager and forwards one call, so the class keeps no state
 * between calls apart from its logger. The finders, the count and the export replace blank
 * condition text with "1=1" before it reaches the SQL layer. The paged finder pairs a total count
 * with one page of rows in a PageRecord, and the export walks the table in fixed-size slices into
 * a text file.
 */
package com.sylarix.ciplatform.prpall.bl.action.custom;

import com.sylarix.ciplatform.prpall.dto.custom.PrpEBaoXmlDto;
import com.sylarix.ciplatform.prpall.resource.dtofactory.domain.DBPrpEBaoXml;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;

public class BLPrpEBaoXmlAction
{
    //声明logger
    private static Logger logger = Logger.getLogger(BLPrpEBaoXmlAction.class);
    /**
     * Insert a row of data
     */
    public void insert(DBManager dbManager,PrpEBaoXmlDto prpEBaoXmlDto) throws Exception
    {
        // Neither begins nor commits anything itself; any transaction belongs to the DBManager
        // passed in.
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);
        dbPrpEBaoXml.insert(prpEBaoXmlDto);
    }

    /**
     * Delete a row of data
     */
    public void delete(DBManager dbManager,String reqRespNo, int serialNo) throws Exception
    {
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);
        dbPrpEBaoXml.delete(reqRespNo, serialNo);
    }

    /**
     * Delete rows by condition
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception
    {
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);
        // The condition text reaches the data layer unchanged; unlike the finders, a blank string
        // is not replaced with "1=1".
        dbPrpEBaoXml.deleteByConditions(conditions);
    }

    /**
     * Update a row of data
     */
    public void update(DBManager dbManager,PrpEBaoXmlDto prpEBaoXmlDto) throws Exception
    {
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);
        dbPrpEBaoXml.update(prpEBaoXmlDto);
    }

    /**
     * Find by primary key
     */
    public PrpEBaoXmlDto findByPrimaryKey(DBManager dbManager,String reqRespNo, int serialNo) throws Exception
    {
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);
        PrpEBaoXmlDto prpEBaoXmlDto = null;
        // Returns whatever the data layer gives back for the key made of reqRespNo and serialNo.
        prpEBaoXmlDto = dbPrpEBaoXml.findByPrimaryKey(reqRespNo, serialNo);
        return prpEBaoXmlDto;
    }

    /**
     * Find by conditions, with Paging function and Count function
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerpage) throws Exception
    {
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);
        Collection colPrpEBaoXmlDto = new ArrayList();

        // A blank condition becomes "1=1" so the downstream WHERE clause stays valid and matches
        // every row. A null condition throws NullPointerException at trim().
        if(conditions.trim().length() == 0)
        {
            conditions = "1=1";
        }

        // The count covers all rows matching the conditions, after passing them through
        // SqlUtils.getWherePartForGetCount, so the PageRecord total does not depend on pageNo or
        // rowsPerpage.
        int count = dbPrpEBaoXml.getCount(SqlUtils.getWherePartForGetCount(conditions));

        colPrpEBaoXmlDto = dbPrpEBaoXml.findByConditions(conditions, pageNo, rowsPerpage);

        return new PageRecord(count, pageNo, 1, rowsPerpage, colPrpEBaoXmlDto);
    }

    /**
     * Find by conditions in array collection
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception
    {
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);
        Collection colPrpEBaoXmlDto = new ArrayList();

        if(conditions.trim().length() == 0)
        {
            conditions = "1=1";
        }
        colPrpEBaoXmlDto = dbPrpEBaoXml.findByConditions(conditions);

        return colPrpEBaoXmlDto;
    }

    /**
     * get Data Count
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception
    {
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);

        if(conditions.trim().length() == 0)
        {
            conditions = "1=1";
        }

        return dbPrpEBaoXml.getCount(conditions);
    }     

    /**
     * get SequenceNo
     */
    public int getgetSequenceNo(DBManager dbManager) throws Exception
    {
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);
        return dbPrpEBaoXml.getSequenceNo();

    }

    /**
     * get Data into text file
     */
    public void getIntoTxtFiles(DBManager dbManager,String conditions) throws Exception
    {
        DBPrpEBaoXml dbPrpEBaoXml = new DBPrpEBaoXml(dbManager);
        // The file name is resolved against the process working directory, and FileWriter
        // truncates any existing file of that name.
        File result = new File("PrpEBaoXml.txt");
        FileWriter writer = new FileWriter(result); 
        PrintWriter pw = new PrintWriter(writer);

        // The total is counted with empty conditions, so it covers the whole table rather than
        // only the rows matching conditions; the loop below sizes its slices from this total.
        int count = getCount(dbManager,"");

        if(conditions.trim().length() == 0)
        {
            conditions = "1=1";
        }

        int pageNo = 0;
        int exportCount = 5000;
        try
        {
            // Reads in slices of 5000 rows. With a count of 12000 the loop runs for pageNo 0, 1
            // and 2 (starts 0, 5000 and 10000, each at most 12000) and stops at pageNo 3 because
            // 15000 > 12000. With a count of 0 it still makes one call, for the range 0 to 5000.
            while(pageNo*exportCount<=count)
            {
                dbPrpEBaoXml.getIntoTxtFiles(conditions, pageNo*exportCount, (pageNo+1)*exportCount, pw);
                pageNo++;
            }
        }
        catch(Exception e)
        {
            throw e;
        }
        finally
        {
            // Runs on both success and failure so the file handle is released; the PrintWriter is
            // closed before the FileWriter beneath it.
            pw.close();
            writer.close();
        }
    }
}
