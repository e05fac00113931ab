package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpGJaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpPaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpGJBHaddressSchema;
import com.sylarix.prpall.schema.PrpGJaddressSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Struts Action used as a facade: savePrpgjaddress rebuilds address-change rows for each
 * endorsement of one policy and writes them through the supplied DbPool, so the caller owns the
 * connection and any transaction around it.
 */
public class BLDealGJBHFacade extends Action
{

  /**
   * Doubles single quotes so the value can sit inside a quoted SQL literal; null passes through
   * unchanged.
   */
  private static String quoteLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  public void savePrpgjaddress(String policyno, DbPool dbPool)
		  throws UserException, Exception
		{
		  BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
		  BLPrpCaddress blPrpCaddress1 = new BLPrpCaddress();
		  BLPrpPaddress blPrpPaddress = new BLPrpPaddress();
		  BLPrpGJaddress blPrpGJaddress = null;
		  BLPrpGJBHaddress blPrpGJBHaddress = null;
		  PrpGJaddressSchema prpGJaddressSchema = null;
		  PrpGJBHaddressSchema prpGJBHaddressSchema = null;
		  PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		  ArrayList endorsenoList = new ArrayList();
		  BLPrpPhead blPrpPhead = new BLPrpPhead();
		  String strEndorseNo = "";
		  PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
		  PrpPaddressSchema prpPaddressSchema = new PrpPaddressSchema();
		  PrpPaddressSchema prpPaddressSchema1 = new PrpPaddressSchema();
		  // quotes doubled so the policy number cannot break out of the SQL literal
		  String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
		  String condtion = new StringBuilder().append("select distinct(Endorseno) from prppaddress where policyno='").append(safePolicyNo).append("' order by Endorseno").toString();

		  // Endorsement numbers are loaded fully and the result set is closed before the loop,
		  // because the loop issues further queries on the same pool. An exception here leaves the
		  // result set open.
		  ResultSet resultSet = dbPool.query(condtion);
		  for (; resultSet.next(); )
		  {
		    String endorseno = resultSet.getString("endorseno");
		    endorsenoList.add(endorseno);
		  }
		  resultSet.close();
		  String strWherePart = "";
		  // Loads the policy's current addresses once; backWard derives per-endorsement views from
		  // this without reloading it.
		  blPrpCaddress.getData(policyno);
		  for (int i = 0; i < endorsenoList.size(); i++)
		  {
		    DBPrpPhead dbPrpPhead = new DBPrpPhead();
		    // getEndorDate and getEndorseNo are trimmed in the filter below, so they must not be
		    // null; an endorsement with no matching head row fails there.
		    dbPrpPhead.getInfo((String)endorsenoList.get(i));
		    blPrpPaddress.query(new StringBuilder().append(" EndorseNo='").append(quoteLiteral((String)endorsenoList.get(i))).append("'").toString());
		    // Picks this policy's endorsements dated on or after the current one with EndorseNo
		    // not lower, newest first, so the loop below walks them from latest back towards the
		    // current endorsement.
		    strWherePart = new StringBuilder().append("PolicyNo='").append(safePolicyNo).append("'").append(" AND EndorDate>=sylarix_to_date('").append(quoteLiteral(dbPrpPhead.getEndorDate().trim())).append("','yyyy-mm-dd')").append(" AND EndorseNo>='").append(quoteLiteral(dbPrpPhead.getEndorseNo().trim())).append("'").append(" ORDER BY EndorDate DESC,EndorseNo DESC").toString();

		    blPrpPhead.query(strWherePart);

		    for (int x = 0; x < blPrpPhead.getSize(); x++)
		    {
		      prpPheadSchema = blPrpPhead.getArr(x);
		      // backWard runs once per row in descending order, so after the loop blPrpCaddress1
		      // holds the result for the last row reached, not the first; this is the address set
		      // the comparisons below work against.
		      blPrpCaddress1 = backWard(prpPheadSchema.getEndorseNo(), blPrpCaddress);
		      // Stops at the second-to-last row of the descending list, so strEndorseNo takes the
		      // last row's number; with fewer than two rows this never fires and strEndorseNo
		      // keeps its previous value.
		      if (x == blPrpPhead.getSize() - 2)
		      {
		        strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
		        break;
		      }
		    }

		    boolean ishave = false;
		    blPrpGJaddress = new BLPrpGJaddress();
		 
		    for (int k = 0; k < blPrpPaddress.getSize(); k++)
		    {
		      prpPaddressSchema = blPrpPaddress.getArr(k);
		  
		      // Runs for every endorsement address times every address from blPrpCaddress1, so the
		      // work grows with the product of the two sizes.
		      for (int j = 0; j < blPrpCaddress1.getSize(); j++)
		      {
		        ishave = false;
		        prpCaddressSchema = blPrpCaddress1.getArr(j);
		
		        // ishave becomes true as soon as any address in this endorsement has a different
		        // AddressNo from the current one; only endorsements whose addresses all share one
		        // AddressNo leave it false.
		        for (int m = 0; m < blPrpPaddress.getSize(); m++)
		        {
		          prpPaddressSchema1 = blPrpPaddress.getArr(m);
		          if (!(prpPaddressSchema1.getAddressNo().equals(prpPaddressSchema.getAddressNo())))
		          {
		            ishave = true;
		            break;
		          }
		        }

		        // Flag values are matched only on their first character, and an empty flag matches
		        // none of the branches. Each "U" match writes two history rows at once: the
		        // endorsement's address tagged with its own flag, and the address from
		        // blPrpCaddress1 tagged "U".
		        if ((prpCaddressSchema.getAddressNo().equals(prpPaddressSchema.getAddressNo())) && (prpPaddressSchema.getFlag().length() > 0) && (prpPaddressSchema.getFlag().substring(0, 1).equals("U")))
		        {
		          prpGJaddressSchema = new PrpGJaddressSchema();
		          prpGJaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		          prpGJaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		          prpGJaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		          prpGJaddressSchema.setRiskCode(prpPaddressSchema.getRiskCode());
		          prpGJaddressSchema.setAddressNo(prpPaddressSchema.getAddressNo());
		          prpGJaddressSchema.setAddressCode(prpPaddressSchema.getAddressCode());
		          prpGJaddressSchema.setAddressName(prpPaddressSchema.getAddressName());
		          prpGJaddressSchema.setFlag(prpPaddressSchema.getFlag());
		          prpGJaddressSchema.setProjectName(prpPaddressSchema.getProjectName());
		          blPrpGJaddress.setArr(prpGJaddressSchema);

		          prpGJBHaddressSchema = new PrpGJBHaddressSchema();
		          prpGJBHaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		          prpGJBHaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		          prpGJBHaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		          prpGJBHaddressSchema.setRiskCode(prpPaddressSchema.getRiskCode());
		          prpGJBHaddressSchema.setAddressNo(prpPaddressSchema.getAddressNo());
		          prpGJBHaddressSchema.setAddressCode(prpPaddressSchema.getAddressCode());
		          prpGJBHaddressSchema.setAddressName(prpPaddressSchema.getAddressName());
		          prpGJBHaddressSchema.setFlag(prpPaddressSchema.getFlag());
		          prpGJBHaddressSchema.setProjectName(prpPaddressSchema.getProjectName());

		          // Lowercasing the in-memory flag after the first history row is saved means
		          // later j passes for this same address fail the startsWith "U" test, so the pair
		          // is written only once.
		          prpPaddressSchema.setFlag("u");
		          blPrpGJBHaddress = new BLPrpGJBHaddress();
		          blPrpGJBHaddress.setArr(prpGJBHaddressSchema);
		          blPrpGJBHaddress.save(dbPool);

		          prpGJBHaddressSchema = new PrpGJBHaddressSchema();
		          prpGJBHaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		          prpGJBHaddressSchema.setPolicyNo(prpCaddressSchema.getPolicyNo());
		          prpGJBHaddressSchema.setPolicyNo(prpCaddressSchema.getPolicyNo());
		          prpGJBHaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
		          prpGJBHaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
		          prpGJBHaddressSchema.setAddressCode(prpCaddressSchema.getAddressCode());
		          prpGJBHaddressSchema.setAddressName(prpCaddressSchema.getAddressName());
		          prpGJBHaddressSchema.setFlag(prpCaddressSchema.getFlag());
		          prpGJBHaddressSchema.setProjectName(prpCaddressSchema.getProjectName());
		          prpGJBHaddressSchema.setFlag("U");
		          blPrpGJBHaddress = new BLPrpGJBHaddress();
		          blPrpGJBHaddress.setArr(prpGJBHaddressSchema);
		          blPrpGJBHaddress.save(dbPool);
		        }
		        else if ((blPrpGJaddress.search(prpCaddressSchema.getAddressNo()) == -1) && (!(prpPaddressSchema1.getAddressNo().equals(prpCaddressSchema.getAddressNo()))) && (ishave == false))
		        {
		          prpGJaddressSchema = new PrpGJaddressSchema();
		          prpGJaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		          prpGJaddressSchema.setPolicyNo(prpCaddressSchema.getPolicyNo());

		          prpGJaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
		          prpGJaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
		          prpGJaddressSchema.setAddressCode(prpCaddressSchema.getAddressCode());
		          prpGJaddressSchema.setAddressName(prpCaddressSchema.getAddressName());
		          prpGJaddressSchema.setFlag(prpCaddressSchema.getFlag());
		          prpGJaddressSchema.setProjectName(prpCaddressSchema.getProjectName());

		          blPrpGJaddress.setArr(prpGJaddressSchema);
		        }

		      }

		      // Insert, delete and "B" rows are handled per endorsement address, apart from the
		      // comparison loop above. Each goes both to the batch in blPrpGJaddress and straight
		      // to an immediately saved history record.
		      if ((prpPaddressSchema.getFlag().length() > 0) && (prpPaddressSchema.getFlag().substring(0, 1).equals("I")))
		      {
		        prpGJaddressSchema = new PrpGJaddressSchema();
		        prpGJaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		        prpGJaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		        prpGJaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		        prpGJaddressSchema.setRiskCode(prpPaddressSchema.getRiskCode());
		        prpGJaddressSchema.setAddressNo(prpPaddressSchema.getAddressNo());
		        prpGJaddressSchema.setAddressCode(prpPaddressSchema.getAddressCode());
		        prpGJaddressSchema.setAddressName(prpPaddressSchema.getAddressName());
		        prpGJaddressSchema.setFlag(prpPaddressSchema.getFlag());
		        prpGJaddressSchema.setProjectName(prpPaddressSchema.getProjectName());
		        prpGJaddressSchema.setFlag("I");
		        blPrpGJaddress.setArr(prpGJaddressSchema);

		        prpGJBHaddressSchema = new PrpGJBHaddressSchema();
		        prpGJBHaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		        prpGJBHaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		        prpGJBHaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		        prpGJBHaddressSchema.setRiskCode(prpPaddressSchema.getRiskCode());
		        prpGJBHaddressSchema.setAddressNo(prpPaddressSchema.getAddressNo());
		        prpGJBHaddressSchema.setAddressCode(prpPaddressSchema.getAddressCode());
		        prpGJBHaddressSchema.setAddressName(prpPaddressSchema.getAddressName());
		        prpGJBHaddressSchema.setFlag(prpPaddressSchema.getFlag());
		        prpGJBHaddressSchema.setProjectName(prpPaddressSchema.getProjectName());
		        prpGJBHaddressSchema.setFlag("I");
		        blPrpGJBHaddress = new BLPrpGJBHaddress();
		        blPrpGJBHaddress.setArr(prpGJBHaddressSchema);
		        blPrpGJBHaddress.save(dbPool);
		      }
		      if ((prpPaddressSchema.getFlag().length() > 0) && (prpPaddressSchema.getFlag().substring(0, 1).equals("D")))
		      {
		        prpGJaddressSchema = new PrpGJaddressSchema();
		        prpGJaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		        prpGJaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		        prpGJaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		        prpGJaddressSchema.setRiskCode(prpPaddressSchema.getRiskCode());
		        prpGJaddressSchema.setAddressNo(prpPaddressSchema.getAddressNo());
		        prpGJaddressSchema.setAddressCode(prpPaddressSchema.getAddressCode());
		        prpGJaddressSchema.setAddressName(prpPaddressSchema.getAddressName());
		        prpGJaddressSchema.setFlag(prpPaddressSchema.getFlag());
		        prpGJaddressSchema.setProjectName(prpPaddressSchema.getProjectName());
		        prpGJaddressSchema.setFlag("D");
		        blPrpGJaddress.setArr(prpGJaddressSchema);

		        prpGJBHaddressSchema = new PrpGJBHaddressSchema();
		        prpGJBHaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		        prpGJBHaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		        prpGJBHaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		        prpGJBHaddressSchema.setRiskCode(prpPaddressSchema.getRiskCode());
		        prpGJBHaddressSchema.setAddressNo(prpPaddressSchema.getAddressNo());
		        prpGJBHaddressSchema.setAddressCode(prpPaddressSchema.getAddressCode());
		        prpGJBHaddressSchema.setAddressName(prpPaddressSchema.getAddressName());
		        prpGJBHaddressSchema.setFlag(prpPaddressSchema.getFlag());
		        prpGJBHaddressSchema.setProjectName(prpPaddressSchema.getProjectName());
		        prpGJBHaddressSchema.setFlag("D");
		        blPrpGJBHaddress = new BLPrpGJBHaddress();
		        blPrpGJBHaddress.setArr(prpGJBHaddressSchema);
		        blPrpGJBHaddress.save(dbPool);
		      }
		      if ((prpPaddressSchema.getFlag().length() > 0) && (prpPaddressSchema.getFlag().substring(0, 1).equals("B")))
		      {
		        int intCurr = 0;
		        int intFindFlag = 0;
		        // A "B" row is recorded only if its AddressNo exists in blPrpCaddress1; otherwise
		        // it is silently dropped.
		        intCurr = blPrpCaddress1.search(prpPaddressSchema.getAddressNo());
		        if (intCurr >= 0)
		        {
		          prpGJaddressSchema = new PrpGJaddressSchema();
		          prpGJaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		          prpGJaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		          prpGJaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		          prpGJaddressSchema.setRiskCode(prpPaddressSchema.getRiskCode());
		          prpGJaddressSchema.setAddressNo(prpPaddressSchema.getAddressNo());
		          prpGJaddressSchema.setAddressCode(prpPaddressSchema.getAddressCode());
		          prpGJaddressSchema.setAddressName(prpPaddressSchema.getAddressName());
		          prpGJaddressSchema.setFlag(prpPaddressSchema.getFlag());
		          prpGJaddressSchema.setProjectName(prpPaddressSchema.getProjectName());
		          prpGJaddressSchema.setFlag("B");
		          blPrpGJaddress.setArr(prpGJaddressSchema);

		          prpGJBHaddressSchema = new PrpGJBHaddressSchema();
		          prpGJBHaddressSchema.setEndorseNo(prpPaddressSchema.getEndorseNo());
		          prpGJBHaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		          prpGJBHaddressSchema.setPolicyNo(prpPaddressSchema.getPolicyNo());
		          prpGJBHaddressSchema.setRiskCode(prpPaddressSchema.getRiskCode());
		          prpGJBHaddressSchema.setAddressNo(prpPaddressSchema.getAddressNo());
		          prpGJBHaddressSchema.setAddressCode(prpPaddressSchema.getAddressCode());
		          prpGJBHaddressSchema.setAddressName(prpPaddressSchema.getAddressName());
		          prpGJBHaddressSchema.setFlag(prpPaddressSchema.getFlag());
		          prpGJBHaddressSchema.setProjectName(prpPaddressSchema.getProjectName());
		          prpGJBHaddressSchema.setFlag("B");
		          blPrpGJBHaddress = new BLPrpGJBHaddress();
		          blPrpGJBHaddress.setArr(prpGJBHaddressSchema);
		          blPrpGJBHaddress.save(dbPool);
		        }
		      }
		    }
		    // The batch of GJ address rows is saved once per endorsement, after all its addresses
		    // are processed, while the GJBH rows above were saved one at a time as they were
		    // built.
		    blPrpGJaddress.save(dbPool);
		  }
		}
	
}
