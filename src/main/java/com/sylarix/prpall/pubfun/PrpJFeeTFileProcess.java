/*
 * Reads a pipe-delimited transfer file into a list of detail records plus one summary record, and
 * builds a composite business number. process() opens the file at filePath and turns each 22-field
 * line into a PrpJFeeTransfersSchema appended to dataList. It copies the count and total fee from
 * a 2-field line into iPrpJFeeTransfersMainSchema. The path constructor runs process() at once,
 * while the no-argument constructor needs setFilePath and then process(). Results build up in
 * instance fields, so a second process() call appends to the same list.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PrpJFeeTransfersMainSchema;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class PrpJFeeTFileProcess 
{

	/**
	 * Detail records in file order; process() never clears it, and only setDataList replaces it.
	 */
	private ArrayList<PrpJFeeTransfersSchema> dataList ;
	
	private PrpJFeeTransfersMainSchema iPrpJFeeTransfersMainSchema;
	
	
	private String filePath="";

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public ArrayList<PrpJFeeTransfersSchema> getDataList() {
		return dataList;
	}

	public void setDataList(ArrayList<PrpJFeeTransfersSchema> dataList) {
		this.dataList = dataList;
	}

	
	public PrpJFeeTransfersMainSchema getIPrpJFeeTransfersMainSchema() {
		return iPrpJFeeTransfersMainSchema;
	}
	
	

	public void setIPrpJFeeTransfersMainSchema(
			PrpJFeeTransfersMainSchema prpJFeeTransfersMainSchema) {
		iPrpJFeeTransfersMainSchema = prpJFeeTransfersMainSchema;
	}
	
	
	
//	实例化构造函数
	public PrpJFeeTFileProcess()
	{
		dataList =  new ArrayList<PrpJFeeTransfersSchema>();
		iPrpJFeeTransfersMainSchema=new PrpJFeeTransfersMainSchema();
	}
	
	
	public PrpJFeeTFileProcess(String filePath)
	{
		dataList =  new ArrayList<PrpJFeeTransfersSchema>();
		iPrpJFeeTransfersMainSchema=new  PrpJFeeTransfersMainSchema();
		setFilePath(filePath);
		this.process();
		
	}

	
	/**
	 * Builds the number from fixed character positions, so BizNo needs at least 12 characters and
	 * OutletsNo at least 6, or substring throws. A T prefix gives 90, BizNo chars 1 to 3, the
	 * four-digit year, the first 6 chars of OutletsNo and BizNo chars 6 to 11. An E prefix gives
	 * 70 with the whole OutletsNo followed by 0, and any other first letter returns the empty
	 * string.
	 */
	public  String getRealBizNo(String BizNo,String OutletsNo)
	{
		String realBizNo="";
		String certiType="";
		// getYear counts from 1900, so adding 1900 gives the calendar year placed in the number.
		int year=new Date().getYear()+1900;
		
		certiType=BizNo.substring(0,1);
		if("T".trim().equals(certiType))
			realBizNo="90"+BizNo.substring(1,4)+year+OutletsNo.substring(0,6)+BizNo.substring(6,12);
		if("E".trim().equals(certiType))
			realBizNo="70"+BizNo.substring(1,4)+year+OutletsNo+"0"+BizNo.substring(6,12);
		
		
		
		return realBizNo;
		
	}
	
	public void process()
	{
		File filename;
		filename= new File(this.getFilePath());
		
		BufferedReader br=null;
		PrpJFeeTransfersSchema  iPrpJFeeTransfersSchema=null;
		
		String strLine="";
		String BizCount="";
		String SumTransfersFee="";	
		String[] dataArray=null;
		try {
			br = new BufferedReader(new FileReader(filename));
			while ((strLine = br.readLine()) != null)
			{
				
				iPrpJFeeTransfersSchema=new PrpJFeeTransfersSchema();
				// The bar is escaped because split takes a regex, and split drops trailing empty
				// fields, so a detail line ending in blank fields has fewer than 22 parts and is
				// rejected.
				dataArray= strLine.split("\\|");
				String fee="";
				String date="";
				int i=0;
				
				// 22 fields: detail record; 2 fields: summary (count and total fee)
				if(dataArray.length==22)
				{
					iPrpJFeeTransfersSchema.setTransfersNo(dataArray[i++]);
					iPrpJFeeTransfersSchema.setBizNo(dataArray[i++]);
					// The third field is kept so it can set both SumPremiu here and TransfersFee
					// at the end.
					fee=dataArray[i++];
					iPrpJFeeTransfersSchema.setSumPremiu(fee);
					
					iPrpJFeeTransfersSchema.setRiskCName(dataArray[i++]);
					
					iPrpJFeeTransfersSchema.setZKindPremiu(dataArray[i++]);
					
					iPrpJFeeTransfersSchema.setFKindCName1(dataArray[i++]);
					iPrpJFeeTransfersSchema.setFKindPremiu1(dataArray[i++]);
					
					iPrpJFeeTransfersSchema.setFKindCName2(dataArray[i++]);
					iPrpJFeeTransfersSchema.setFKindPremiu2(dataArray[i++]);
					
					iPrpJFeeTransfersSchema.setFKindCName3(dataArray[i++]);	
					iPrpJFeeTransfersSchema.setFKindPremiu3(dataArray[i++]);
					
					
					iPrpJFeeTransfersSchema.setInsuredName(dataArray[i++]);
					iPrpJFeeTransfersSchema.setIdentityCardType(dataArray[i++]);
					iPrpJFeeTransfersSchema.setIdentityCardNo(dataArray[i++]);
					iPrpJFeeTransfersSchema.setAccountNo(dataArray[i++]);
					iPrpJFeeTransfersSchema.setAgentcode(dataArray[i++]);
					iPrpJFeeTransfersSchema.setAddressdesc(dataArray[i++]);
					iPrpJFeeTransfersSchema.setPhone(dataArray[i++]);					
					iPrpJFeeTransfersSchema.setRrmark(dataArray[i++]);
					iPrpJFeeTransfersSchema.setOutletsNo(dataArray[i++]);
					iPrpJFeeTransfersSchema.setTellerNo(dataArray[i++]);
					date=dataArray[i++];
					iPrpJFeeTransfersSchema.setTransfersDate(new DateTime(date).toString());
					iPrpJFeeTransfersSchema.setTransfersFee(fee);
					
					dataList.add(iPrpJFeeTransfersSchema);
				}
				else if(dataArray.length==2)
				{
					BizCount=dataArray[0];
					// If several summary lines appear the last one wins, and with none both values
					// stay empty strings.
					SumTransfersFee=dataArray[1];
				}
				else
					throw new Exception("数据格式不正确");
				
			}
			
			// Reached only after every line has parsed, so a bad line throws first and leaves the
			// summary unset while the detail records already read stay in dataList.
			iPrpJFeeTransfersMainSchema.setBizCount(BizCount);
			iPrpJFeeTransfersMainSchema.setSumTransfersFee(SumTransfersFee);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
	}

	

	
	public static void main(String[] args) {

		
		String filename="C:\\JFee.txt";
		
		PrpJFeeTransfersSchema iPrpJFeeTransfersSchema=new PrpJFeeTransfersSchema();
		
		PrpJFeeTFileProcess aa=new PrpJFeeTFileProcess(filename);
		
		Iterator<PrpJFeeTransfersSchema> it=aa.getDataList().iterator();
		
		while(it.hasNext())
		{
			iPrpJFeeTransfersSchema=it.next();
			System.out.println(iPrpJFeeTransfersSchema.toString());
		}
		
		// The sample number starts with 0, matching neither T nor E, so this prints an empty line.
		System.out.println(aa.getRealBizNo("050198000004", "4949499"));
	int year=new Date().getYear()+1900;
	System.out.println(year);
	}

}
