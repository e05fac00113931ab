/*
 * Servlet that inserts, numbers and deletes material records for a business number, exchanging
 * Java-serialized data with its client. doPost picks the operation from the actionType parameter
 * and reads a PrpMaterialDto from the request body for inserts. It writes back a string, an int or
 * the thrown exception as serialized output, and the request stream resolves only classes whose
 * names pass isAcceptedClass. An in-memory vector of DTOs sits beside transactional helpers that
 * open their own DbPool on the DDCCDATASOURCE datasource, and cancel deletes PrpTbatch rows by
 * proposal number.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.dbsvr.tb.DBPrpMaterial;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.dto.PrpMaterialDto;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public  class PrpMaterial extends HttpServlet {
	/**
	 * Working list for initArr, setArr, getArr, remove and getSize; initArr swaps in a fresh empty
	 * vector.
	 */
	private Vector schemas=new Vector();
	
	public void init(ServletConfig config) throws ServletException{
		super.init(config);
	}
	public void doGet(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException{
		doPost(request,response);
	}
	public void doPost(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException{
		String actionType=request.getParameter("actionType");
		String businessNo=request.getParameter("businessNo");
		System.out.println("actionType=" + actionType);
		System.out.println("businessNo="+businessNo);
		DBPrpMaterial dbPrpMaterial=new DBPrpMaterial();
		// The ObjectInputStream constructor reads the stream header at once, so every request,
		// getMaxNo and delete included, must carry a serialized stream in its body or this line
		// throws before the try.
		ObjectInputStream in=openRequestStream(request.getInputStream());
		ObjectOutputStream out=new ObjectOutputStream(response.getOutputStream());
		try{
			// A missing actionType makes equals throw inside the try, so the NullPointerException
			// is sent back as the response object, and an unknown value writes nothing.
			if(actionType.equals("insert")){
				request.getSession();
				PrpMaterialDto prpMaterialDto=(PrpMaterialDto)in.readObject();
				DateTime current=new DateTime();				
				// The first 19 characters of the current time string become OperateTime, replacing
				// whatever value the client sent.
				prpMaterialDto.setOperateTime(current.current().toString().substring(0,19));
				dbPrpMaterial.setSchema(prpMaterialDto);
				dbPrpMaterial.insert();
				out.writeObject("success");
			}else if(actionType.equals("getMaxNo")){
				int maxNo=dbPrpMaterial.getMaxNo(businessNo);
				System.out.println("MaxNo=" + maxNo);
				out.writeInt(maxNo);
			}else if(actionType.equals("delete")){
				// parseInt throws on a missing or non-numeric serialNo, and the catch sends that
				// exception back.
				int serialNo=Integer.parseInt(request.getParameter("serialNo"));
				dbPrpMaterial.delete(businessNo,serialNo);
				out.writeObject("success");				
			}
		}catch(Exception e){
			out.writeObject(e);
		}finally{
			out.flush();
			in.close();
			out.close();
		}
	}
	
	private static ObjectInputStream openRequestStream(InputStream input) throws IOException{
		return new ObjectInputStream(input){
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException{
				String name=desc.getName();
				boolean isArray=name.startsWith("[");
				while(name.startsWith("[")){
					name=name.substring(1);
				}
				if(isArray && name.startsWith("L") && name.endsWith(";")){
					name=name.substring(1,name.length()-1);
				}else if(isArray && name.length()==1){
					return super.resolveClass(desc);
				}
				if(!isAcceptedClass(name)){
					throw new InvalidClassException(desc.getName(),"class not accepted in material request");
				}
				return super.resolveClass(desc);
			}
		};
	}
	/**
	 * Matches by name prefix, so any class in the listed packages passes, not only the DTO.
	 */
	private static boolean isAcceptedClass(String name){
		return name.equals(PrpMaterialDto.class.getName())
			|| name.startsWith("com.sylarix.")
			|| name.startsWith("java.lang.")
			|| name.startsWith("java.util.")
			|| name.startsWith("java.math.")
			|| name.startsWith("java.sql.");
	}
	
	public void initArr() throws Exception{
	  schemas = new Vector();
	}
	public void setArr(PrpMaterialDto iprpMaterialDto) throws Exception{
	  try{
	    schemas.add(iprpMaterialDto);
	  }
	  catch(Exception e){
	    throw e;
	  }
	}
	public PrpMaterialDto getArr(int index) throws Exception{
	  PrpMaterialDto prpMaterialDto=null;
	  try{
	    prpMaterialDto = (PrpMaterialDto)schemas.get(index);
	  }
	  catch(Exception e){
	    throw e;
	  }
	  return prpMaterialDto;
	}
	public void remove(int index) throws Exception{
	  try{
	    schemas.remove(index);
	  }
	  catch(Exception e){
	    throw e;
	  }
	}
	public int getSize() throws Exception{
		return schemas.size();
	}
	public  void save(DbPool dbpool) throws Exception {
	}
	public  void save() throws Exception {
		DbPool dbpool = new DbPool();
		// A failure in save(dbpool) is rolled back and not rethrown, whereas cancel(String)
		// rethrows after its rollback.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));		
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
		} finally {
			dbpool.close();
		}
	}
	public  void cancel(DbPool dbpool, String iProposalNo) throws
			Exception {
		String strSqlStatement = "";
		// escape quotes so the value cannot break out of the SQL literal
		String safeProposalNo = iProposalNo == null ? null : iProposalNo.replace("'", "''");
		// With this quoting, AB'C becomes AB''C, and a null number is concatenated as the text
		// null, matching only rows whose ProposalNo holds that text.
		strSqlStatement = " DELETE FROM PrpTbatch WHERE ProposalNo= '" +
						  safeProposalNo  +  "'";
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String iProposalNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iProposalNo);
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	public static void main(String[] args) {
	}
}
