package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpPmedCompenStandard;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpGJBHmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpGJmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

  /**
	* @param policyno 保单号
	* @param dbPool DB连接池
	**/
  //处理补偿标准信息
  public void savePrpgjmedCompenStandard(String policyno,DbPool dbPool) throws UserException,Exception{
	//准备当前保单的保底费率、参与相关信息
	BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();						
	BLPrpCmedCompenStandard blPrpCmedCompenStandard1 = new BLPrpCmedCompenStandard();
	BLPrpPmedCompenStandard blPrpPmedCompenStandard = new BLPrpPmedCompenStandard();
	BLPrpGJmedCompenStandard blPrpGJmedCompenStandard = null;
	BLPrpGJBHmedCompenStandard blPrpGJBHmedCompenStandard = null;
	
	PrpGJmedCompenStandardSchema prpGJmedCompenStandardSchema = null;
	PrpGJBHmedCompenStandardSchema prpGJBHmedCompenStandardSchema = null;
	PrpPheadSchema prpPheadSchema = new PrpPheadSchema();			// 当前批单信息
	ArrayList endorsenoList = new ArrayList();						// 关联当前保单所有的批单信息
	BLPrpPhead blPrpPhead = new BLPrpPhead();
	String strEndorseNo = "";
	
	PrpCmedCompenStandardSchema prpCmedCompenStandardSchema  = new PrpCmedCompenStandardSchema();
	PrpPmedCompenStandardSchema prpPmedCompenStandardSchema  = new PrpPmedCompenStandardSchema();
	PrpPmedCompenStandardSchema prpPmedCompenStandardSchema1 = new PrpPmedCompenStandardSchema();
	
	//prpPheadSchema 当前批单信息，记录了处理日期
	//endorsenoList  关联当前保单所有的批单信息
	//blPrpPhead     关联当前保单所有的批单信息

	//保单号拼入SQL前转义单引号
	String safePolicyNo = quoteLiteral(policyno);
	// distinct with order by lists each endorsement once, in ascending number order, so earlier
	// endorsements are processed first.
	String condtion = "select distinct(Endorseno) from prppmedCompenStandard where policyno='"
					+ safePolicyNo + "' order by Endorseno";

	// The result set is read fully and closed before any further queries run through dbPool.
	ResultSet resultSet = dbPool.query(condtion);
	while (resultSet.next()) {
	  String endorseno = resultSet.getString("endorseno");
	  endorsenoList.add(endorseno);
	}
	resultSet.close();
	//外层循环一次处理一张批单
	//得到当前保单所要处理的全部批单列表，处理的依据是批单号和生效日期，且以生效日期为主要依据
	String strWherePart = "";
	DBPrpPhead dbPrpPhead;
	// The signed policy data is loaded once, before the loop. backWard receives this same object
	// for every endorsement.
	blPrpCmedCompenStandard.getData(policyno);
	for (int i = 0; i < endorsenoList.size(); i++) {
	  dbPrpPhead = new DBPrpPhead();
	  // The endorsement header supplies EndorDate and EndorseNo for the range query below. Both
	  // values are trimmed before use.
	  dbPrpPhead.getInfo((String) endorsenoList.get(i));
	  //单前处理的批单信息
	  blPrpPmedCompenStandard.query(" EndorseNo='" + quoteLiteral((String) endorsenoList.get(i)) + "'");
	  //取生效日期和批单号不早于当前批单的所有批单，按生效日期、批单号倒序
	  strWherePart = "PolicyNo='" + safePolicyNo + "'"
					+ " AND EndorDate>=sylarix_to_date(" + "'" + quoteLiteral(dbPrpPhead.getEndorDate().trim()) + "'," + "'yyyy-mm-dd')"
					+ " AND EndorseNo>=" + "'" + quoteLiteral(dbPrpPhead.getEndorseNo().trim()) + "'"
					+ " ORDER BY EndorDate DESC,EndorseNo DESC";
	  //关联当前保单所有的批单信息
	  blPrpPhead.query(strWherePart);
	  // The loop walks the endorsements newest first and rebuilds blPrpCmedCompenStandard1 from
	  // each one. It stops at the second-to-last row because the last, oldest row is the baseline.
	  // With one row the loop runs once without breaking, and strEndorseNo is left unchanged.
	  for (int x = 0; x < blPrpPhead.getSize(); x++) { 
		//取保单所有的批单信息
		prpPheadSchema = blPrpPhead.getArr(x);
		//从取得的当前批次依据，循环往早批次找，找到需要处理的，直到找到基本数据
		blPrpCmedCompenStandard1 = backWard(dbPool,prpPheadSchema.getEndorseNo(),blPrpCmedCompenStandard);
		//到倒数第二张批单时停止，最后一张批单为基准数据
		if (x == blPrpPhead.getSize() - 2) {
		  //记录最后生效数据的批单信息
		  strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
		  // Leaving here means the oldest endorsement is never passed to backWard. Its number is
		  // only recorded in strEndorseNo.
		  break;
		}
	  }
	  //有了当前保单的前一张未记录批单数据，并且，有了当前记录，则进入到计算+或-的范围
	  //首先应该记录一下保单+或-的内容
	  boolean ishave = false;
	  // The list is created fresh for each endorsement. The search() below therefore only sees
	  // tiers added for this endorsement, which prevents duplicates within one endorsement only.
	  blPrpGJmedCompenStandard = new BLPrpGJmedCompenStandard();		
	  for (int k = 0; k < blPrpPmedCompenStandard.getSize(); k++) {       //循环保单当前批次保底费率数据
		//当前批次保底费率  
		prpPmedCompenStandardSchema = blPrpPmedCompenStandard.getArr(k);		
		for (int j = 0; j < blPrpCmedCompenStandard1.getSize(); j++) {	//循环保单签单保底费率数据
		  //签单数据
		  ishave = false;
		  prpCmedCompenStandardSchema = blPrpCmedCompenStandard1.getArr(j);
		  //当前批次中存在与当前保底费率金额档次不同的记录时 ishave 为真
		  for (int m= 0; m < blPrpPmedCompenStandard.getSize(); m++){
			prpPmedCompenStandardSchema1 = blPrpPmedCompenStandard.getArr(m);
			if (!prpPmedCompenStandardSchema1.getAmountFee().equals(
				prpPmedCompenStandardSchema.getAmountFee())) {
			  ishave = true;
			  break;
			}
		  }	 
		  //判断的唯一标识:AmountFee金额档次相同
		  //Flag 进行判断
		  if (prpCmedCompenStandardSchema.getAmountFee().equals(
			  prpPmedCompenStandardSchema.getAmountFee())
			  && prpPmedCompenStandardSchema.getFlag().length() > 0
			  && prpPmedCompenStandardSchema.getFlag().substring(0, 1).equals("U")) {
			//以下内容进入'+'相关内容
			prpGJmedCompenStandardSchema = new PrpGJmedCompenStandardSchema();
			prpGJmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
			prpGJmedCompenStandardSchema.setPolicyNo(prpPmedCompenStandardSchema.getPolicyNo());
			prpGJmedCompenStandardSchema.setSerialNo(prpPmedCompenStandardSchema.getSerialNo());
			prpGJmedCompenStandardSchema.setAmountFee(prpPmedCompenStandardSchema.getAmountFee());
			prpGJmedCompenStandardSchema.setProRate(prpPmedCompenStandardSchema.getProRate());
			prpGJmedCompenStandardSchema.setOutProRate(prpPmedCompenStandardSchema.getOutProRate());
			String strPToCFlag = prpPmedCompenStandardSchema.getFlag();
			// The first character of Flag is swapped for the new marker and the rest is kept, so
			// "U1" becomes "B1". The length check above guarantees substring(1) is valid here.
			prpGJmedCompenStandardSchema.setFlag("B"+ strPToCFlag.substring(1, strPToCFlag.length()));
			blPrpGJmedCompenStandard.setArr(prpGJmedCompenStandardSchema);
			//往CompenStandard_GBH表中插入一条数据

			prpGJBHmedCompenStandardSchema = new PrpGJBHmedCompenStandardSchema();
			prpGJBHmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
			prpGJBHmedCompenStandardSchema.setPolicyNo(prpPmedCompenStandardSchema.getPolicyNo());
			prpGJBHmedCompenStandardSchema.setSerialNo(prpPmedCompenStandardSchema.getSerialNo());
			prpGJBHmedCompenStandardSchema.setAmountFee(prpPmedCompenStandardSchema.getAmountFee());
			prpGJBHmedCompenStandardSchema.setProRate(prpPmedCompenStandardSchema.getProRate());
			prpGJBHmedCompenStandardSchema.setOutProRate(prpPmedCompenStandardSchema.getOutProRate());
			strPToCFlag = prpPmedCompenStandardSchema.getFlag();
			// The same source flag is written three ways: "B…" in the GJ list, "u…" for this
			// endorsement's GBH row, and "U…" for the earlier-batch row below. For example, "U1"
			// gives "B1", "u1" and "U1".
			prpGJBHmedCompenStandardSchema.setFlag("u"+ strPToCFlag.substring(1, strPToCFlag.length()));
			blPrpGJBHmedCompenStandard = new BLPrpGJBHmedCompenStandard();
			blPrpGJBHmedCompenStandard.setArr(prpGJBHmedCompenStandardSchema);
			// GBH rows are saved immediately, one save per row. GJ rows are only collected here
			// and saved once per endorsement at the end of the outer loop.
			blPrpGJBHmedCompenStandard.save(dbPool);

			
			//做保单的钩稽记录，给前批次一个标记U  表示前批次存在U后,本张批单又对前批次进行一次U处理
			prpGJBHmedCompenStandardSchema = new PrpGJBHmedCompenStandardSchema();
			prpGJBHmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
			// The key fields come from the reconstructed earlier-batch record, but EndorseNo comes
			// from the current endorsement. This ties the earlier tier to the endorsement that
			// changed it again.
			prpGJBHmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema.getPolicyNo());
			prpGJBHmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema.getSerialNo());
			prpGJBHmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema.getAmountFee());
			prpGJBHmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema.getProRate());
			prpGJBHmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema.getOutProRate());
			strPToCFlag = prpPmedCompenStandardSchema.getFlag();
			prpGJBHmedCompenStandardSchema.setFlag("U"+ strPToCFlag.substring(1, strPToCFlag.length()));
			blPrpGJBHmedCompenStandard = new BLPrpGJBHmedCompenStandard();
			blPrpGJBHmedCompenStandard.setArr(prpGJBHmedCompenStandardSchema);
			blPrpGJBHmedCompenStandard.save(dbPool);
			
		  }
		  //签单中的档次尚未记入钩稽数据，则按签单数据记入
		  else if (blPrpGJmedCompenStandard.search(prpCmedCompenStandardSchema.getAmountFee()) == -1
			  && !prpPmedCompenStandardSchema1.getAmountFee().equals( prpCmedCompenStandardSchema.getAmountFee())
			  && !ishave) {
			//以下内容进入'+'相关内容
			prpGJmedCompenStandardSchema = new PrpGJmedCompenStandardSchema();
			prpGJmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
			prpGJmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema.getPolicyNo());
			prpGJmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema.getSerialNo());
			prpGJmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema.getAmountFee());
			prpGJmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema.getProRate());
			prpGJmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema.getOutProRate());
			String strPToCFlag = prpPmedCompenStandardSchema.getFlag();
			prpGJmedCompenStandardSchema.setFlag("B"+ strPToCFlag.substring(1, strPToCFlag.length()));
			blPrpGJmedCompenStandard.setArr(prpGJmedCompenStandardSchema);
			//此处不写入_GBH数据
		  }
		}
		//判断的唯一标识:AmountFee金额档次相同
		//Flag进行判断
		//如果Flag="I"，把当前批次记录完全copy
		if (prpPmedCompenStandardSchema.getFlag().length() > 0
			&& prpPmedCompenStandardSchema.getFlag().substring(0, 1).equals("I")) {
		  prpGJmedCompenStandardSchema = new PrpGJmedCompenStandardSchema();
		  prpGJmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
		  prpGJmedCompenStandardSchema.setPolicyNo(prpPmedCompenStandardSchema.getPolicyNo());
		  prpGJmedCompenStandardSchema.setSerialNo(prpPmedCompenStandardSchema.getSerialNo());
		  prpGJmedCompenStandardSchema.setAmountFee(prpPmedCompenStandardSchema.getAmountFee());
		  prpGJmedCompenStandardSchema.setProRate(prpPmedCompenStandardSchema.getProRate());
		  prpGJmedCompenStandardSchema.setOutProRate(prpPmedCompenStandardSchema.getOutProRate());
		  String strPToCFlag = prpPmedCompenStandardSchema.getFlag();
		  prpGJmedCompenStandardSchema.setFlag("I"+ strPToCFlag.substring(1, strPToCFlag.length()));
		  blPrpGJmedCompenStandard.setArr(prpGJmedCompenStandardSchema);
		  //往CompenStandard_GBH表中插入一条数据
		  prpGJBHmedCompenStandardSchema = new PrpGJBHmedCompenStandardSchema();
		  prpGJBHmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
		  prpGJBHmedCompenStandardSchema.setPolicyNo(prpPmedCompenStandardSchema.getPolicyNo());
		  prpGJBHmedCompenStandardSchema.setSerialNo(prpPmedCompenStandardSchema.getSerialNo());
		  prpGJBHmedCompenStandardSchema.setAmountFee(prpPmedCompenStandardSchema.getAmountFee());
		  prpGJBHmedCompenStandardSchema.setProRate(prpPmedCompenStandardSchema.getProRate());
		  prpGJBHmedCompenStandardSchema.setOutProRate(prpPmedCompenStandardSchema.getOutProRate());
		  strPToCFlag = prpPmedCompenStandardSchema.getFlag();
		  prpGJBHmedCompenStandardSchema.setFlag("I"+ strPToCFlag.substring(1, strPToCFlag.length()));
		  blPrpGJBHmedCompenStandard = new BLPrpGJBHmedCompenStandard();
		  blPrpGJBHmedCompenStandard.setArr(prpGJBHmedCompenStandardSchema);
		  blPrpGJBHmedCompenStandard.save(dbPool);
		  
		}
		//如果Flag="D"是曾做过减少的保费
		if (prpPmedCompenStandardSchema.getFlag().length() > 0
			&& prpPmedCompenStandardSchema.getFlag().substring(0, 1).equals("D")) {
		  prpGJmedCompenStandardSchema = new PrpGJmedCompenStandardSchema();
		  prpGJmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
		  prpGJmedCompenStandardSchema.setPolicyNo(prpPmedCompenStandardSchema.getPolicyNo());
		  prpGJmedCompenStandardSchema.setSerialNo(prpPmedCompenStandardSchema.getSerialNo());
		  prpGJmedCompenStandardSchema.setAmountFee(prpPmedCompenStandardSchema.getAmountFee());
		  prpGJmedCompenStandardSchema.setProRate(prpPmedCompenStandardSchema.getProRate());
		  prpGJmedCompenStandardSchema.setOutProRate(prpPmedCompenStandardSchema.getOutProRate());
		  String strPToCFlag = prpPmedCompenStandardSchema.getFlag();
		  prpGJmedCompenStandardSchema.setFlag("D"+ strPToCFlag.substring(1, strPToCFlag.length()));
		  blPrpGJmedCompenStandard.setArr(prpGJmedCompenStandardSchema);
		  //往CompenStandard_GBH表中插入一条数据
		  prpGJBHmedCompenStandardSchema = new PrpGJBHmedCompenStandardSchema();
		  prpGJBHmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
		  prpGJBHmedCompenStandardSchema.setPolicyNo(prpPmedCompenStandardSchema.getPolicyNo());
		  prpGJBHmedCompenStandardSchema.setSerialNo(prpPmedCompenStandardSchema.getSerialNo());
		  prpGJBHmedCompenStandardSchema.setAmountFee(prpPmedCompenStandardSchema.getAmountFee());
		  prpGJBHmedCompenStandardSchema.setProRate(prpPmedCompenStandardSchema.getProRate());
		  prpGJBHmedCompenStandardSchema.setOutProRate(prpPmedCompenStandardSchema.getOutProRate());
		  strPToCFlag = prpPmedCompenStandardSchema.getFlag();
		  prpGJBHmedCompenStandardSchema.setFlag("D"+ strPToCFlag.substring(1, strPToCFlag.length()));
		  blPrpGJBHmedCompenStandard = new BLPrpGJBHmedCompenStandard();
		  blPrpGJBHmedCompenStandard.setArr(prpGJBHmedCompenStandardSchema);
		  blPrpGJBHmedCompenStandard.save(dbPool);
		}
		//如果Flag="B"，且前批次中有此档次，则记入
		if (prpPmedCompenStandardSchema.getFlag().length() > 0
			&& prpPmedCompenStandardSchema.getFlag().substring(0, 1).equals("B")) {
		  int intCurr = 0;
		  int intFindFlag = 0;
		  //intCurr 作为判断追踪前的批单是否有此档次记录
		  intCurr = blPrpCmedCompenStandard1.search( prpPmedCompenStandardSchema.getAmountFee() );
		  // search returns -1 when the earlier batch has no tier with this AmountFee. In that case
		  // a "B" row is not recorded at all.
		  if (intCurr >= 0) {
			 prpGJmedCompenStandardSchema = new PrpGJmedCompenStandardSchema();
			 prpGJmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
			 prpGJmedCompenStandardSchema.setPolicyNo(prpPmedCompenStandardSchema.getPolicyNo());
			 prpGJmedCompenStandardSchema.setSerialNo(prpPmedCompenStandardSchema.getSerialNo());
			 prpGJmedCompenStandardSchema.setAmountFee(prpPmedCompenStandardSchema.getAmountFee());
			 prpGJmedCompenStandardSchema.setProRate(prpPmedCompenStandardSchema.getProRate());
			 prpGJmedCompenStandardSchema.setOutProRate(prpPmedCompenStandardSchema.getOutProRate());
			 String strPToCFlag = prpPmedCompenStandardSchema.getFlag();
			 prpGJmedCompenStandardSchema.setFlag("B"+ strPToCFlag.substring(1, strPToCFlag.length()));
			  
			 blPrpGJmedCompenStandard.setArr(prpGJmedCompenStandardSchema);
			 //往CompenStandard_GBH表中插入一条数据
			 prpGJBHmedCompenStandardSchema = new PrpGJBHmedCompenStandardSchema();
			 prpGJBHmedCompenStandardSchema.setEndorseNo(prpPmedCompenStandardSchema.getEndorseNo());
			 prpGJBHmedCompenStandardSchema.setPolicyNo(prpPmedCompenStandardSchema.getPolicyNo());
			 prpGJBHmedCompenStandardSchema.setSerialNo(prpPmedCompenStandardSchema.getSerialNo());
			 prpGJBHmedCompenStandardSchema.setAmountFee(prpPmedCompenStandardSchema.getAmountFee());
			 prpGJBHmedCompenStandardSchema.setProRate(prpPmedCompenStandardSchema.getProRate());
			 prpGJBHmedCompenStandardSchema.setOutProRate(prpPmedCompenStandardSchema.getOutProRate());
			 strPToCFlag = prpPmedCompenStandardSchema.getFlag();
			 prpGJBHmedCompenStandardSchema.setFlag("B" + strPToCFlag.substring(1, strPToCFlag.length()));
			 blPrpGJBHmedCompenStandard = new BLPrpGJBHmedCompenStandard();
			 blPrpGJBHmedCompenStandard.setArr(prpGJBHmedCompenStandardSchema);
			 blPrpGJBHmedCompenStandard.save(dbPool);

		  }
		}
	  }
	  
	  // One save per endorsement writes every GJ row gathered above, including the copied "B" rows
	  // that have no matching GBH row.
	  blPrpGJmedCompenStandard.save(dbPool);

	}

  }

  /**
   * @param iEndorseNo 批单编号
   * @param blPrpCmainCargo 货物业务数据，可能为前面逐步批改的数据
   * @return 用该批次数据覆盖后的货物业务数据
   **/
  public BLPrpCmainCargo backWard ( String iEndorseNo, BLPrpCmainCargo blPrpCmainCargo ) throws Exception{
	    //PrpPmainCargoSchema中的项目与PrpCmainCargoSchema一样
	    PrpPmainCargoSchema prpPmainCargoSchema = new PrpPmainCargoSchema();
	    // backWard overwrites the passed-in cargo data with the first cargo row of the given
	    // endorsement and returns the same object it was given. When the endorsement has no cargo
	    // rows, the input is returned untouched.
	    PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
	    //加载当前批次的货物业务数据
	    BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();			
	    blPrpPmainCargo.getData( iEndorseNo);
		if(blPrpPmainCargo.getSize() > 0){
		  // Only row 0 is used. Any further cargo rows for the endorsement are ignored.
		  prpPmainCargoSchema = blPrpPmainCargo.getArr(0);
		  prpCmainCargoSchema = blPrpCmainCargo.PEvaluateC( prpPmainCargoSchema );
		  //覆盖前次记录
		  blPrpCmainCargo.remove(0);
		  blPrpCmainCargo.setArr( prpCmainCargoSchema );
		}
		return  blPrpCmainCargo;
	}

  /**
   * @param value 拼入SQL字符串常量的值
   * @return 单引号转义后的值
   **/
  private static String quoteLiteral(String value) {
	// A null value passes through as null. Each single quote is doubled so the value stays inside
	// its SQL string literal, so O'Brien becomes O''Brien.
	return value == null ? null : value.replace("'", "''");
  }

}
