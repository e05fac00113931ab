/*
 * Keeps an in-memory list of replevy records and reads and writes it against the PrpLreplevy table
 * through a DBPrpLreplevy helper, using the same query, insert, delete-by-claim and transaction
 * wrappers as the other record lists here. Plain save only inserts; saveWithCancel first deletes
 * the rows of the first record's claim, so the list replaces them. getPayFee loads the records
 * that match a condition and sums each record's payment rows from BLPrpJpayRec. It drops records
 * that are already fully paid and writes the unpaid remainder into each other record's
 * SumReplevyFee. That result stays in memory, because getPayFee writes nothing back to the
 * database.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLreplevy;
import com.sylarix.prpall.schema.PrpLreplevySchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;
import java.util.Vector;

public class BLPrpLreplevy
{
    /**
     * The working list. Queries assign a new Vector here, and getPayFee shrinks it in place as it
     * removes paid records.
     */
    private Vector schemas = new Vector();

    public BLPrpLreplevy()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpLreplevySchema iPrpLreplevySchema) throws Exception
    {
        try
        {
            schemas.add(iPrpLreplevySchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    
    /**
     * Overwrites an existing slot. Vector.setElementAt throws ArrayIndexOutOfBoundsException when
     * the index is not below the current size, so this cannot append.
     */
    public void setArr(PrpLreplevySchema iPrpLreplevySchema, int index) throws Exception
    {
        try
        {
            schemas.setElementAt(iPrpLreplevySchema, index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public PrpLreplevySchema getArr(int index) throws Exception
    {
        PrpLreplevySchema prpLreplevySchema = null;
        try
        {
            prpLreplevySchema = (PrpLreplevySchema) schemas.get(index);
            return prpLreplevySchema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpLreplevy dbPrpLreplevy = new DBPrpLreplevy();
        // A non-positive limit skips the count. An over-limit count throws before initArr, so the
        // previous list survives the failure.
        if (iLimitCount > 0)
        {
            if (dbPrpLreplevy.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpLreplevy.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpLreplevy WHERE " + iWherePart;
        schemas = dbPrpLreplevy.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpLreplevy dbPrpLreplevy = new DBPrpLreplevy();
        if (iLimitCount > 0)
        {
            if (dbPrpLreplevy.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpLreplevy.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpLreplevy WHERE " + iWherePart;
        schemas = dbPrpLreplevy.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpLreplevy dbPrpLreplevy = new DBPrpLreplevy();
        int i = 0;
        // Records are inserted in list order without any commit, so the caller's transaction
        // decides whether partial inserts are kept.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpLreplevy.setSchema((PrpLreplevySchema) schemas.get(i));
            dbPrpLreplevy.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            // No delete runs before the inserts, so the records are added alongside any rows the
            // claim already has.
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    
    public void cancel(DbPool dbpool,String iClaimNo) throws Exception
    {
        String strSqlStatement = "";
        // quotes in the claim number are doubled so they stay inside the literal
        strSqlStatement = " DELETE FROM PrpLreplevy WHERE ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iClaimNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool,iClaimNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(String iClaimNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iClaimNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iClaimNo) throws Exception
    {
        String strWherePart = "";
        strWherePart = "ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
        // A limit of 0 skips the count check, so every replevy row of the claim is loaded.
        query(dbpool, strWherePart, 0);
    }

    public void saveWithCancel() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            // Only the first record's claim is cleared before the inserts. An empty list makes
            // getArr(0) throw, which rolls the transaction back.
            cancel(dbpool,this.getArr(0).getClaimNo());
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    
    //根据争议金额，减去已支付金额，计算出本次仍需支付的金额
    public void getPayFee(String iWherePart) throws Exception
    {
    	PrpLreplevySchema prpLreplevySchema = new PrpLreplevySchema();
    	BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
    	double payFee = 0.00;
    	double sumValidFee = 0.00;
    	String strWherePart = "";
		DecimalFormat df = new DecimalFormat("0.00");
    	
    	try
        {
        	// Uses the configured row limit, so too many matching replevy rows raise the
        	// UserException before any fee is computed.
        	this.query(iWherePart);
        	
        	// With no match the list stays empty and no payment rows are queried.
        	if(this.getSize()==0)
        	{
        		return;
        	}
    		
    		for(int i=0;i<this.getSize();i++)
    		{
            	prpLreplevySchema = this.getArr(i);
            	// A null or non-numeric SumValidFee makes Double.parseDouble throw, which ends the
            	// whole method.
            	sumValidFee = Double.parseDouble(prpLreplevySchema.getSumValidFee());
            	// Reset for each record so that each record's payments are summed separately.
            	payFee = 0.00;
            	
        		// Payment rows are matched by taking the claim number as CertiNo and the record's
        		// Times as SerialNo. Any row whose Flag starts with 1 is left out of the sum.
        		strWherePart = "CertiNo='" + String.valueOf(prpLreplevySchema.getClaimNo()).replace("'", "''") + "' AND SerialNo="+ prpLreplevySchema.getTimes()+ " AND substr(Flag,1,1)<>'1'" ;
        		blPrpJpayRec = new BLPrpJpayRec();
        		blPrpJpayRec.query(strWherePart);
        		for(int j=0;j<blPrpJpayRec.getSize();j++)
        		{
                	payFee += Double.parseDouble(blPrpJpayRec.getArr(j).getPayFee());
        		}
        		
        		// A record that is fully paid or overpaid is removed, and i steps back so the
        		// record that shifted into slot i is checked next. For example, removing index 2
        		// of 5 moves the old index 3 to index 2, which the loop reads again.
        		if(sumValidFee<=payFee)
        		{
        			this.remove(i);
        			i--;
        		}
        		else
        		{
        			// For example, SumValidFee 1000 with payments of 300 and 200 gives 1000 - 500
        			// = 500, stored as 500.00. DecimalFormat rounds to two places using HALF_EVEN.
        			payFee = sumValidFee - payFee;
        			prpLreplevySchema.setSumReplevyFee(df.format(payFee));
                    this.setArr(prpLreplevySchema,i);
        		}
    		}
        	
        	return;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public static void main(String[] args)
    {
    }
}
