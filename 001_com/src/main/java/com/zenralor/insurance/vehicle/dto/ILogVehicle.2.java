package com.zenralor.insurance.vehicle.dto;
import com.sylarix.claim.bl.action.domain.BLPrpLclaimAction;
import com.sylarix.claim.dto.custom.PolicyDto;
import com.sylarix.claim.dto.domain.PrpCmainDto;
import com.sylarix.claim.dto.domain.PrpLclaimDto;
import com.sylarix.claim.dto.domain.PrpLcompensateDto;
import com.sylarix.claim.dto.domain.PrpLregistDto;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLclaim;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLcompensate;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLregist;
import com.sylarix.claim.ui.control.viewHelper.EndorseViewHelper;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class ILogVehicle {

	  private UnderwriteResultDTO sendData(VehicleProposalDTO vehicleProposalDto) throws Exception {

		String strUrl = "";//定义访问Servlet的URL
		URL url = null;
		  
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();

		strUrl = AppConfig.get("sysconst.RUL_ENG_URL05");
		
		//定义URL
		url = new URL(strUrl);
		
		//打开URL连接中定义的Servlet类
		URLConnection con = url.openConnection();
		//转型，HttpURLConnection是URLConnection的扩展
		HttpURLConnection httpCon = (HttpURLConnection)con; 
		//禁止缓存
		httpCon.setUseCaches(false);
		//服务器返回数据
		httpCon.setDoInput(true);
		//向服务器端写数据
		httpCon.setDoOutput(true);
		httpCon.setRequestProperty("Content-type", "application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","ILOG_TIME",1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));

		//通过输出流将对象数据发送到Servlet
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		//用生成的流对对象进行序列化
		dataOut.writeObject("auto");					//发送标识给服务器
		dataOut.writeObject(vehicleProposalDto);	//发送业务数据给服务器
		dataOut.flush();
		dataOut.close();
		
		//获得Servlet返回结果
		InputStream inputStream = httpCon.getInputStream();
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		underwriteResultDto = (UnderwriteResultDTO)dataIn.readObject();//接收返回对象

		return underwriteResultDto;
	}	

	  /**
		 * 判定投保单的系统标志是否为1
		 * 
		 * @param businessNo --投保单号
		 * @return --如果systemflag为1，则为true;否则为false
		 * @throws Exception
		 */
		public static boolean isFGYW(String businessNo) throws Exception {
			boolean isFGYW = false;
			DBManager dbManager = new DBManager();
			try {
				dbManager.open("undwrtDataSource");
				//单引号转义，防止SQL注入
				String safeBusinessNo = businessNo == null ? null : businessNo.replace("'", "''");
				String sql = new StringBuilder(" select systemflag from prptmain where proposalno='").append(safeBusinessNo).append("' ").toString();
				ResultSet resultSet = dbManager.executeQuery(sql);
				String systemFlag = "";
				if (resultSet.next()) {
					systemFlag = dbManager.getString(resultSet, 1);
					if(systemFlag!=null){
						if ("1".equals(systemFlag)) {
							isFGYW = true;
						}
					}
				}
				resultSet.close();
			} catch (Exception e) {
				throw e;
			} finally {
				dbManager.close();
			}
			return isFGYW;
		}
		
		public static String TransNewEndorToOldEndor(String newEndorType){
			String endorType="";
			if ("58".equals(newEndorType)) {
				endorType = "74";
			} else if("59".equals(newEndorType)){
				endorType = "75";
			} else if("90".equals(newEndorType)){
				endorType = "86";
			} else if("40".equals(newEndorType)){
				endorType = "40,04,15";
			} else if("86".equals(newEndorType)){
				endorType = "85";
			}else if("69".indexOf(newEndorType)>-1){
				endorType = newEndorType.replace("69", "40");
			}
			if("63".indexOf(newEndorType)>-1){
				endorType = newEndorType.replace("63", "60");
			}
			if("85".indexOf(newEndorType)>-1){
				endorType = newEndorType.replace("85", "15");
			} else {
				endorType = newEndorType;
			}
			return endorType;
		}
		
		/**
		 *  车主类型转换
		 * 
		 * @param source
		 * @return
		 */
		public static String chgOwnerType(String source) {
			String target = "";
			if (source.equals("7")) {
				target = "1";
			} else if (source.equals("8")) {
				target = "3";
			} else if (source.equals("10")) {
				target = "2";
			} else {
				target = source;
			}
			return target;
		}
		
		/**
		 *  浮动因素代码转换为文字说明
		 * 
		 * @param source
		 * @return
		 */
		public static String transFloatingFactors(String source) {
			String target = "费率不浮动";
			if(source != null && !"".equals(source)){
				if (source.equals("A1")) {
					target = "上一个年度未发生有责任道路交通事故";
				} else if (source.equals("A2")) {
					target = "上两个年度未发生有责任道路交通事故";
				} else if (source.equals("A3")) {
					target = "上三个及以上年度未发生有责任道路交通事故";
				} else if (source.equals("A4")) {
					target = "上一个年度发生一次有责任不涉及死亡的道路交通事故";
				} else if (source.equals("A5")) {
					target = "上一个年度发生两次及两次以上有责任道路交通事故";
				} else if (source.equals("A6")) {
					target = "上一个年度发生有责任道路交通死亡事故";
				} else {
					target = "费率不浮动";
				}
			}
			return target;
		}
		
		private String checkUnitAmount(DBManager dbManager, PrpLcompensateDto prpLcompensateDto)
		throws SQLException, Exception {
			//取得历次赔偿事故公司核定金额的合计
			double sumThisPaid = 0;
			//取得历次赔偿的损失人数合计
			double lossNumber = 0;
		
			double tempLUnitAmount = 0;
		
			double tempCUnitAmount = 0;
		
			double sumAmount = 0;
		
			double statQuantity = 0;
		
			//保存多个查询结果的集合
			Collection PrpLcompensateCollection = null;
		
			//单位保额校验标识
			String strCheckUnitAmountFlag = "";
		
			//标识是否无法计算单位赔付金额
			boolean flag = false;
		
			EndorseViewHelper endorseViewHelper = new EndorseViewHelper();
		
			PrpLclaimDto prpLclaimDto = new BLPrpLclaimAction().findByPrimaryKey(dbManager, prpLcompensateDto.getClaimNo());
		
			//取得出险日期时的保单信息
			PolicyDto policyDto = endorseViewHelper.findForEndorBefore(prpLcompensateDto.getPolicyNo(), prpLclaimDto.getDamageStartDate().toString());
		
			//计算出  保额/人数
			PrpCmainDto prpCmainDto = policyDto.getPrpCmainDto();
			sumAmount = prpCmainDto.getSumAmount();
			statQuantity = prpCmainDto.getStatQuantity();
		
			tempCUnitAmount = Str.round(sumAmount/statQuantity,2);
			//生成历次赔付事故金额
			DBPrpLcompensate dbPrpLcompensate =  new DBPrpLcompensate(dbManager);
			String conditions="claimno='"+prpLcompensateDto.getClaimNo()+"'";
			PrpLcompensateCollection = dbPrpLcompensate.findByConditions(conditions);
		
			Iterator PrpLcompensate = null;
		
			if(PrpLcompensateCollection!=null){
				PrpLcompensate = PrpLcompensateCollection.iterator();
				while(PrpLcompensate.hasNext()){
					prpLcompensateDto = (PrpLcompensateDto)PrpLcompensate.next();
					sumThisPaid = sumThisPaid + prpLcompensateDto.getSumThisPaid();
					lossNumber = lossNumber + prpLcompensateDto.getLossesNumber();
				}
			}
		
			if (lossNumber==0){
				//损失人数为0时不能计算单位赔付金额
				flag = true;
			}else {
				tempLUnitAmount = Str.round(sumThisPaid/lossNumber,2);
			}
		
			//判斷单位赔付金额和单位保额是否相等
			if ( ( tempCUnitAmount != tempLUnitAmount )&&!flag){
				strCheckUnitAmountFlag="Y";
			}else{
				strCheckUnitAmountFlag="N";
			}
			return strCheckUnitAmountFlag;
		}
		
		private int SumEndCaseDay(DBManager dbManager,PrpLcompensateDto prpLcompensateDto)
		throws SQLException, Exception {
			//计算报案日期与当前日期相差天数
			int countdate = 0;
			Date registDate = null;
			Date underWriteDate = null;
			//由claimno查询并生成立案信息的dto
			DBPrpLclaim dbPrpLclaim = new DBPrpLclaim(dbManager);
			PrpLclaimDto prpLclaimDto = dbPrpLclaim.findByPrimaryKey(prpLcompensateDto.getClaimNo());
			//由立案 registno 查询报案 dto
			DBPrpLregist dbPrpLregist = new DBPrpLregist(dbManager);
			PrpLregistDto prpLregistDto = dbPrpLregist.findByPrimaryKey(prpLclaimDto.getRegistNo());
			//报案日期转换为Date
			registDate = new Date(prpLregistDto.getReportDate().toString());
			//获得当前日期
			DateTime datetime = new DateTime();
			underWriteDate = new Date(datetime.current().toString().substring(0, 10));
			//计算时间差
			PubTools tool = new PubTools();
			countdate = tool.getDiffDay(registDate, 0,underWriteDate, 0) + 1;
			return countdate;
		}
		
		
		  private static Element createElement(String name, String value)
		  {
		    Element element = DocumentHelper.createElement(name);
		    element.setText((value == null) ? "" : value);
		    return element;
		  }

		  private static String writerGBK(Document document)
		    throws IOException
		  {
		    XMLWriter writer = null;
		    try
		    {
		      OutputFormat format = OutputFormat.createPrettyPrint();
		      format.setEncoding("GBK");
		      StringWriter sw = new StringWriter();
		      writer = new XMLWriter(sw, format);
		      writer.write(document);
		      return sw.toString();
		    }finally{
		    	writer.close();
		    }		    
		  }	

}
