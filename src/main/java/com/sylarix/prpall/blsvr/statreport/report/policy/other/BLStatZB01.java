/*
 * Report data-set factory that runs six measure queries over one JNDI connection and flattens
 * their results into a single DataSet. getDataSet reads the parameters, fills in default
 * dimensions and creates the columns. executeReport then builds the queries with the SQL builder
 * classes, executes each into the shared rs array and hands over to executeSql. executeSql turns
 * each result row into one data-set row through getDataRow, which converts amounts when asked and
 * then clears the measure fields. Rows from different queries are never merged, so each output row
 * carries only its own query's measures, with the others at zero.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.other;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class BLStatZB01 implements DataSetFactory
{
    /**
     * Slot i holds the result of strSQL[i]; only slots 0 to 5 are filled, and the rest stay null
     * and are skipped.
     */
    private ResultSet[] rs = new ResultSet[30];
    private String[] strSQL = new String[30];
    private Row row = null;
    private DataSet ds = new DataSet();
    private String strEndDate = "";
    private String strStartDate = "";
    private String strCurrencyType = "";
    private String strCurrencyPrint = "";
    private String strUwYear = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String arrComCode = "";
    private String arrClassCode = "";
    private String dimension1 = "";
    private String dimension2 = "";
    private String strCurrency = "";
    /**
     * Measure fields hold the values of the current result row until getDataRow writes them and
     * clearVariable resets them.
     */
    private double dbAmount = 0;
    private double dbPremium = 0;
    private double dbNetPremium = 0;
    private double dbDisPremium = 0;
    private double dbTaxFee = 0;
    private String strReinsMode = "";
    private String strTreatyNo = "";
    private double dbPayValuePE = 0;
    private double dbPayValueCF = 0;
    private double dbOutStanding = 0;
    /**
     * Opened in executeReport and closed in getDataSet's finally block, so both happen within one
     * getDataSet run.
     */
    private Connection sqlConn = null;
    private PreparedStatement pst = null;
    private String strTaskCode = "";
    
    public void setProperties(Properties config)
    {
    }
    
    public DataSet getDataSet(Env env)
    {
        strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));
        strStartDate = env.getParam("strStartDate").toString();
        strEndDate = env.getParam("strEndDate").toString();
        strCurrencyPrint = env.getParam("strCurrencyPrint").toString();
        strCurrencyType = env.getParam("strCurrencyType").toString();
        arrComCode = env.getParam("arrComCode").toString();
        strUwYear=ChgData.nullToString(env.getParam("strUwYear"));
        arrClassCode = env.getParam("arrClassCode").toString();
        strDimension1 = env.getParam("strDimension_1").toString();
        strDimension2 = env.getParam("strDimension_2").toString();
        
        
        //此处指定默认维度
        //若第一维度为空,或者为ALL，则设置为ClassCode险类  
        if (strDimension1==null || strDimension1.equals("A"))
        {
        	strDimension1="ClassCode";
        }
        
        // When the second dimension is "A" it becomes RiskCode, or ClassCode if the first is
        // already RiskCode, so the default never duplicates the first; e.g. first "RiskCode",
        // second "A" gives "RiskCode,ClassCode".
        if (strDimension2==null || strDimension2.equals("A"))
        {
        	if (!strDimension1.equals("RiskCode"))
        	{
        		strDimension2="RiskCode";
        	}
        	else
        	{
        		strDimension2="ClassCode";
        	}
        }
        
        // Must follow the defaults above, because the first two column names are the resolved
        // dimension names.
        initDs();
        
        try
        {
            executeReport();
        }
        catch (ReportError re)
        {
            // ReportError is rethrown as is; SQL and other failures are wrapped in ReportError so
            // callers see one exception type.
            throw re;
        }
        catch (SQLException sqle)
        {
            throw new ReportError(sqle.getMessage(), sqle);
        }
        catch (Exception e)
        {
            throw new ReportError(e.getMessage(), e);
        }

        finally
        {
            try
            {
                // Runs after a failure as well, so the connection opened in executeReport is given
                // back.
                sqlConn.close();
            }
            catch (SQLException sqle)
            {
                System.out.println("关闭数据库失败！");
                throw new ReportError(sqle.getMessage(), sqle);
            }
            catch (Exception e)
            {
                throw new ReportError(e.getMessage(), e);
            }

        }

        return ds;

    }
    
    /**
     * Builds queries in a fixed slot order that executeSql relies on: 0 amount and premium, 1 and
     * 2 the PE and CF pay values, 3 outstanding, 4 net premium, 5 commission and tax fee.
     */
    public void executeReport() throws SQLException, Exception
    {
        BLStatZBMeasureCP blStatZBMeasureCP = new BLStatZBMeasureCP();
        BLStatZBMeasureFspReplan blStatZBMeasureFspReplan = new BLStatZBMeasureFspReplan();
        BLStatMeasureOutStanding blStatMeasureOutStanding = new BLStatMeasureOutStanding();
        // Every builder splits this on the comma, so it always carries exactly two names.
        String strDimension=strDimension1+","+strDimension2;
        strSQL[0] = blStatZBMeasureCP.getSql(strStartDate, strEndDate, strUwYear,
            		arrClassCode, strDimension, arrComCode, strCurrencyPrint,
                    strCurrencyType);
        strSQL[1] = blStatZBMeasureFspReplan.getSqlPE(strStartDate, strEndDate, strUwYear,
        		arrClassCode, strDimension, arrComCode, 
                                                 strCurrencyPrint,
                                                 strCurrencyType);
        strSQL[2] = blStatZBMeasureFspReplan.getSqlCF(strStartDate, strEndDate, strUwYear,
        		arrClassCode, strDimension, arrComCode, 
                                                 strCurrencyPrint,
                                                 strCurrencyType);
        strSQL[3] = blStatMeasureOutStanding.getSql(strStartDate, strEndDate, strUwYear,
        		arrClassCode, strDimension, arrComCode, 
                                               strCurrencyPrint, strCurrencyType);
        strSQL[4] = blStatZBMeasureCP.getSqlNetPremium(strStartDate, strEndDate, strUwYear,
        		arrClassCode, strDimension, arrComCode, 
                                                  strCurrencyPrint,
                                                  strCurrencyType);
        strSQL[5] = blStatZBMeasureCP.getSqlDisRate(strStartDate, strEndDate,strUwYear,
        		                               arrClassCode, 
                                               strDimension, arrComCode, 
                                               strCurrencyPrint,
                                               strCurrencyType);
       
        // The connection is opened only after all SQL text is built and is kept open until
        // getDataSet finishes, since the result sets read later depend on it.
        sqlConn = getConnection();
        for (int i = 0; i < strSQL.length; i++)
        {
            if (strSQL[i] == null || strSQL.equals(""))
            {
                continue;
            }
            System.out.println("strSQL[" + i + "]========" + strSQL[i]);
            // pst is replaced on each pass while the earlier result sets stay in rs; they are read
            // only after the loop.
            pst = sqlConn.prepareStatement(strSQL[i]);
            rs[i] = pst.executeQuery();
            System.out.println("========End SQL========");
        }
        executeSql();
    }
    
    /**
     * Column order here fixes the indexes 1 to 13 that getDataRow writes to.
     */
    public void initDs()
    {
        ds.addColumn(strDimension1);
        ds.addColumn(strDimension2);
        ds.addColumn("Currency");
        ds.addColumn("Amount");
        ds.addColumn("Premium");
        ds.addColumn("NetPremium");
        ds.addColumn("ReinsMode");
        ds.addColumn("TreatyNo");
        ds.addColumn("PayValuePE");
        ds.addColumn("PayValueCF");
        ds.addColumn("OutStanding");
        ds.addColumn("DisPremium");
        ds.addColumn("TaxFee");
    }
    
    public void executeSql() throws SQLException, Exception
    {
        try
        {          
           // Dimensions are read by position because the builders write them as aliased
           // expressions, plain columns or table-qualified columns, so their labels differ.
           while (rs[0].next())
           { 
               dimension1 = rs[0].getString(1);
               dimension2 = rs[0].getString(2);
               strCurrency = rs[0].getString("Currency");
               dbAmount = rs[0].getDouble("Amount");
               dbPremium = rs[0].getDouble("Premium");
               getDataRow();
           }
           
           while (rs[1].next())
           {
               dimension1 = rs[1].getString(1);
               dimension2 = rs[1].getString(2);
               strCurrency = rs[1].getString("Currency");
               strReinsMode = rs[1].getString("ReinsMode");
               strTreatyNo = rs[1].getString("TreatyNo");
               dbPayValuePE = rs[1].getDouble("PayValue");
               getDataRow();
           }
           
           while (rs[2].next())
           {
               dimension1 = rs[2].getString(1);
               dimension2 = rs[2].getString(2);
               strCurrency = rs[2].getString("Currency");
               strReinsMode = rs[2].getString("ReinsMode");
               strTreatyNo = rs[2].getString("TreatyNo");
               dbPayValueCF = rs[2].getDouble("PayValue");
               getDataRow();
           }
           
           while (rs[3].next())
           {
               dimension1 = rs[3].getString(1);
               dimension2 = rs[3].getString(2);
               strCurrency = rs[3].getString("Currency");
               strReinsMode = rs[3].getString("ReinsMode");
               strTreatyNo = rs[3].getString("TreatyNo");
               dbOutStanding = rs[3].getDouble("OutStanding");
               getDataRow();
           }
           
           // rs[0] and rs[4] carry no reinsurance mode or treaty, so their rows keep the empty
           // strings set by clearVariable.
           while (rs[4].next())
           {
               dimension1 = rs[4].getString(1);
               dimension2 = rs[4].getString(2);
               strCurrency = rs[4].getString("Currency");
               dbNetPremium = rs[4].getDouble("NetPremium");
               getDataRow();
           }
           
           while(rs[5].next())
           {
        	   dimension1 = rs[5].getString(1);
        	   dimension2 = rs[5].getString(2);
        	   strCurrency = rs[5].getString("Currency");
            // This query sets TreatyNo but not ReinsMode, which stays empty for these rows.
            strTreatyNo = rs[5].getString("TreatyNo");
            dbDisPremium = rs[5].getDouble("DisPremium");
            dbTaxFee = rs[5].getDouble("TaxFee");
               getDataRow();
           }
        }
        catch (ReportError re)
        {
            throw re;
        }
        catch (SQLException sqle)
        {
            throw sqle;
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            try
            {
                // Closes every non-null result set whether reading succeeded or failed; a close
                // failure becomes a ReportError.
                for (int i = 0; i < rs.length; i++)
                {
                    if (rs[i] != null)
                    {
                        rs[i].close();
                    }
                }
            }
            catch (Exception e)
            {
                throw new ReportError(e.getMessage(), e);
            }

        }
    }
    
    /**
     * Appends one data-set row from the current fields. In "Convert" mode, column 3 shows
     * strCurrencyPrint and every measure is multiplied by the rate from strCurrency to that
     * currency as of strEndDate; e.g. a rate of 0.5 turns a premium of 200 into 100. In any other
     * mode the row keeps the source currency and the raw values.
     */
    public void getDataRow()
    {
        row = ds.addRow();
        double rate = 1.0;
        row.setData(1, dimension1);
        row.setData(2, dimension2);
        Date date = new Date();
        ChgDate chg = new ChgDate();
        // The field still holds the unshifted end date, because BLStatMeasureOutStanding only
        // moves its own parameter copy.
        String strCurrencyDate = strEndDate;
        if (strCurrencyType.equals("Convert"))
        {
            row.setData(3, strCurrencyPrint);
            try
            {
                rate = PubTools.getExchangeRate(strCurrency, strCurrencyPrint,
                                                strCurrencyDate);
            }
            catch (Exception e)
            {
                // A failed rate lookup aborts the whole report rather than writing an unconverted
                // row.
                throw new ReportError(e.getMessage(), e);
            }

            row.setDataDouble(4, rate * dbAmount);
            row.setDataDouble(5, rate * dbPremium);
            row.setDataDouble(6, rate * dbNetPremium);
            row.setData(7, strReinsMode);
            row.setData(8, strTreatyNo);
            row.setDataDouble(9, rate * dbPayValuePE);
            row.setDataDouble(10, rate * dbPayValueCF);
            row.setDataDouble(11, rate * dbOutStanding);
            row.setDataDouble(12, rate * dbDisPremium);
            row.setDataDouble(13, rate * dbTaxFee);
        }
        else
        {
            row.setData(3, strCurrency);
            row.setDataDouble(4, dbAmount);
            row.setDataDouble(5, dbPremium);
            row.setDataDouble(6, dbNetPremium);
            row.setData(7, strReinsMode);
            row.setData(8, strTreatyNo);
            row.setDataDouble(9, dbPayValuePE);
            row.setDataDouble(10, dbPayValueCF);
            row.setDataDouble(11, dbOutStanding);
            row.setDataDouble(12, dbDisPremium);
            row.setDataDouble(13, dbTaxFee);
        }
        
        // Reset right after writing, so a later row from another query does not repeat this row's
        // measures.
        clearVariable();
    }

    /**
     * Dimensions and currency are not reset, because every reading loop sets them before each row.
     */
    public void clearVariable()
    {
        dbAmount = 0;
        dbPremium = 0;
        dbNetPremium = 0;
        strReinsMode = "";
        strTreatyNo = "";
        // For example, after a rs[1] row with PayValuePE 50, the next rs[2] row would otherwise
        // also show 50.
        dbPayValuePE = 0;
        dbPayValueCF = 0;
        dbOutStanding = 0;
        dbDisPremium = 0;
        dbTaxFee = 0;
    }
    
    
    /**
     * Looks up the DataSource named ddccDataSource through JNDI and returns a new connection;
     * lookup and SQL exceptions propagate unchanged to executeReport.
     */
    public Connection getConnection() throws SQLException, NamingException, Exception 
    {
        // Local variable that shadows the field; the caller stores the result in the field.
        Connection sqlConn = null;
        try
        {
            String strJNDI = "ddccDataSource";
            Context context = new InitialContext();
            DataSource dataSource = (DataSource) context.lookup(strJNDI);
            sqlConn = dataSource.getConnection();
            if (sqlConn == null)
            {
                System.out.println("连接数据库失败！");
            }
        }
        catch (SQLException sqle)
        {
            throw sqle;
        }
        catch (NamingException ne)
        {
            throw ne;
        }
        catch (Exception e)
        {
            throw e; 
        }
        return sqlConn;
    }
}
