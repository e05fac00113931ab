/*
 * Turns the item-kind rows of a policy, a BLCPolicy or an endorsement into per-unit breakdowns
 * grouped by ration type, and also splits lists into fixed-size chunks. Each of the four list
 * methods walks its rows in order and sends each row that has a ration type to one of four bucket
 * tables. Its matching ByRationType helper divides premium and amount by the row's quantity and
 * merges rows that share a kind code. The filled buckets are then put into the caller's table,
 * keyed by the ration type each bucket took. Rows kept in buckets are the source schema objects
 * themselves, changed in place.
 */
package com.sylarix.yjxplat.common;

import com.google.common.collect.Lists;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.string.ChgData;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Has no fields, so one instance can serve any number of calls; the four list methods share one
 * routing scheme and differ only in the row type and where the rows come from.
 */
public class UIItemKindUtil {
	/**
	 * @Title: getCItemKindList2714
	 * @Description: 商业保单保险金额明细信息
	 * @throws Exception
	 */
	public void getCItemKindList2714(BLPolicy blPolicy, Hashtable citemkinds) throws Exception{
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		// Two fixed decimals with no grouping, so 1234.5 is written as 1234.50; the helpers
		// reparse these strings when summing, so each merge rounds again.
		DecimalFormat format = new DecimalFormat("####0.00");
		Double strQuantity = 0.0;
		// Four buckets in fixed order; a row takes the first bucket that is empty or already
		// labelled with its ration type, so at most four distinct ration types are kept and rows
		// of any later type are skipped.
		final Hashtable citemkinds1 = new Hashtable(); //分档1
		final Hashtable citemkinds2 = new Hashtable(); //分档2
		final Hashtable citemkinds3 = new Hashtable(); //分档3
		final Hashtable citemkinds4 = new Hashtable(); //分档4
		// Each label records the ration type last routed to its bucket and is the key that bucket
		// is stored under at the end.
		String rationType1 = "";
		String rationType2 = "";
		String rationType3 = "";
		String rationType4 = "";
		String rationType = "";
		
		// Rows are read in list order, and that order decides which ration type lands in which
		// bucket: with types A, B, A, C the buckets become A (two rows), B, C and an unused
		// fourth.
		for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
			prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
			rationType = prpCitemKindSchema.getRationType();
			// Rows with a null or empty ration type are skipped entirely.
			if(rationType!=null&&!"".equals(rationType)){
				// A bucket counts as free while it is empty, and the helper adds nothing when
				// quantity is zero or less; such a row leaves the bucket empty but still sets its
				// label, so the next row of another type can claim the same bucket and replace the
				// label.
				if(citemkinds1==null||citemkinds1.isEmpty()||rationType1.equals(rationType)){
			       // The quantity goes through ChgData.chgStrZero before parsing; a result that
			       // Double.parseDouble cannot read throws out of this method.
			       strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getQuantity()+""));
			       getCitemKindByRationType(citemkinds1, strQuantity, prpCitemKindSchema, format);
			       rationType1 = rationType;
			    }else{
			       if(citemkinds2==null||citemkinds2.isEmpty()||rationType2.equals(rationType)){
			           strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getQuantity()+""));
			           getCitemKindByRationType(citemkinds2, strQuantity, prpCitemKindSchema, format);
			           rationType2 = rationType;
			       }else{
			    	   if(citemkinds3==null||citemkinds3.isEmpty()||rationType3.equals(rationType)){
			    		   strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getQuantity()+""));
				           getCitemKindByRationType(citemkinds3, strQuantity, prpCitemKindSchema, format);
				           rationType3 = rationType;
				       }else{
				    	   if(citemkinds4==null||citemkinds4.isEmpty()||rationType4.equals(rationType)){
				    		   strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getQuantity()+""));
					           getCitemKindByRationType(citemkinds4, strQuantity, prpCitemKindSchema, format);
					           rationType4 = rationType;
					       }
				       }
			       }
			    }
			 }
		}
		// Buckets that no row reached keep their starting label, so they share one key and each
		// later put replaces the earlier one; any entry the caller's table already holds under the
		// same key is overwritten.
		citemkinds.put(rationType1, citemkinds1);
		citemkinds.put(rationType2, citemkinds2);
		citemkinds.put(rationType3, citemkinds3);
		citemkinds.put(rationType4, citemkinds4);
	}
	/**
	 * @Title: getTitemKindList2714
	 * @throws Exception 
	 */
	public void getTitemKindList2714(BLPolicy blPolicy, Hashtable titemkinds) throws Exception{
		// Same routing as the first list method, over the T rows of the BLPolicy, with
		// getTitemKindByRationType doing the per-unit work.
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		DecimalFormat format = new DecimalFormat("####0.00");
		Double strQuantity = 0.0;
		final Hashtable titemkinds1 = new Hashtable(); //分档1
		final Hashtable titemkinds2 = new Hashtable(); //分档2
		final Hashtable titemkinds3 = new Hashtable(); //分档3
		final Hashtable titemkinds4 = new Hashtable(); //分档4
		String rationType1 = "";
		String rationType2 = "";
		String rationType3 = "";
		String rationType4 = "";
		String rationType = "";
		// As above, only the first four distinct ration types met in list order get a bucket.
		for(int i=0;i<blPolicy.getBLPrpTitemKind().getSize();i++){
			prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(i);
			rationType = prpTitemKindSchema.getRationType();
			if(rationType!=null&&!"".equals(rationType)){
				if(titemkinds1==null||titemkinds1.isEmpty()||rationType1.equals(rationType)){
			       strQuantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getQuantity()+""));
			       getTitemKindByRationType(titemkinds1, strQuantity, prpTitemKindSchema, format);
			       rationType1 = rationType;
			    }else{
			       if(titemkinds2==null||titemkinds2.isEmpty()||rationType2.equals(rationType)){
			           strQuantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getQuantity()+""));
			           getTitemKindByRationType(titemkinds2, strQuantity, prpTitemKindSchema, format);
			           rationType2 = rationType;
			       }else{
			    	   if(titemkinds3==null||titemkinds3.isEmpty()||rationType3.equals(rationType)){
			    		   strQuantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getQuantity()+""));
				           getTitemKindByRationType(titemkinds3, strQuantity, prpTitemKindSchema, format);
				           rationType3 = rationType;
				       }else{
				    	   if(titemkinds4==null||titemkinds4.isEmpty()||rationType4.equals(rationType)){
				    		   strQuantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getQuantity()+""));
					           getTitemKindByRationType(titemkinds4, strQuantity, prpTitemKindSchema, format);
					           rationType4 = rationType;
					       }
				       }
			       }
			    }
			 }
		}
		// Same keying as the first list method: unused buckets collapse onto one key.
		titemkinds.put(rationType1, titemkinds1);
		titemkinds.put(rationType2, titemkinds2);
		titemkinds.put(rationType3, titemkinds3);
		titemkinds.put(rationType4, titemkinds4);
	}
	/**
	 * Same four-bucket routing over the CP rows of a BLCPolicy, with results put into cpitemkinds
	 * keyed by ration type.
	 */
	public void getCPItemKindList2714(BLCPolicy blCPolicy, Hashtable cpitemkinds) throws Exception{
		PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
		DecimalFormat format = new DecimalFormat("####0.00");
		Double strQuantity = 0.0;
		final Hashtable cptitemkinds1 = new Hashtable(); //分档1
		final Hashtable cptitemkinds2 = new Hashtable(); //分档2
		final Hashtable cptitemkinds3 = new Hashtable(); //分档3
		final Hashtable cptitemkinds4 = new Hashtable(); //分档4
		String rationType1 = "";
		String rationType2 = "";
		String rationType3 = "";
		String rationType4 = "";
		String rationType = "";
		for(int i=0;i<blCPolicy.getBLPrpCPitemKind().getSize();i++){
			prpCPitemKindSchema = blCPolicy.getBLPrpCPitemKind().getArr(i);
			rationType = prpCPitemKindSchema.getRationType();
			if(rationType!=null&&!"".equals(rationType)){
				if(cptitemkinds1==null||cptitemkinds1.isEmpty()||rationType1.equals(rationType)){
			       strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()+""));
			       getCPitemKindByRationType(cptitemkinds1, strQuantity, prpCPitemKindSchema, format);
			       rationType1 = rationType;
			    }else{
			       if(cptitemkinds2==null||cptitemkinds2.isEmpty()||rationType2.equals(rationType)){
			           strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()+""));
			           getCPitemKindByRationType(cptitemkinds2, strQuantity, prpCPitemKindSchema, format);
			           rationType2 = rationType;
			       }else{
			    	   if(cptitemkinds3==null||cptitemkinds3.isEmpty()||rationType3.equals(rationType)){
			    		   strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()+""));
				           getCPitemKindByRationType(cptitemkinds3, strQuantity, prpCPitemKindSchema, format);
				           rationType3 = rationType;
				       }else{
				    	   if(cptitemkinds4==null||cptitemkinds4.isEmpty()||rationType4.equals(rationType)){
				    		   strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()+""));
					           getCPitemKindByRationType(cptitemkinds4, strQuantity, prpCPitemKindSchema, format);
					           rationType4 = rationType;
					       }
				       }
			       }
			    }
			 }
		}
		cpitemkinds.put(rationType1, cptitemkinds1);
		cpitemkinds.put(rationType2, cptitemkinds2);
		cpitemkinds.put(rationType3, cptitemkinds3);
		cpitemkinds.put(rationType4, cptitemkinds4);
	}
	
	
	/**
	 * Same four-bucket routing over the P rows of an endorsement, filling pitemkinds.
	 */
	public void getPItemKindList2714(BLEndorse blEndorse, Hashtable pitemkinds) throws Exception{
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		DecimalFormat format = new DecimalFormat("####0.00");
		Double strQuantity = 0.0;
		final Hashtable pitemkinds1 = new Hashtable(); //分档1
		final Hashtable pitemkinds2 = new Hashtable(); //分档2
		final Hashtable pitemkinds3 = new Hashtable(); //分档3
		final Hashtable pitemkinds4 = new Hashtable(); //分档4
		String rationType1 = "";
		String rationType2 = "";
		String rationType3 = "";
		String rationType4 = "";
		String rationType = "";
		
		for(int i=0;i<blEndorse.getBLPrpPitemKind().getSize();i++){
			prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
			rationType = prpPitemKindSchema.getRationType();
			if(rationType!=null&&!"".equals(rationType)){
				if(pitemkinds1==null||pitemkinds1.isEmpty()||rationType1.equals(rationType)){
			       strQuantity = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getQuantity()+""));
			       getPitemKindByRationType(pitemkinds1, strQuantity, prpPitemKindSchema, format);
			       rationType1 = rationType;
			    }else{
			       if(pitemkinds2==null||pitemkinds2.isEmpty()||rationType2.equals(rationType)){
			           strQuantity = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getQuantity()+""));
			           getPitemKindByRationType(pitemkinds2, strQuantity, prpPitemKindSchema, format);
			           rationType2 = rationType;
			       }else{
			    	   if(pitemkinds3==null||pitemkinds3.isEmpty()||rationType3.equals(rationType)){
			    		   strQuantity = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getQuantity()+""));
				           getPitemKindByRationType(pitemkinds3, strQuantity, prpPitemKindSchema, format);
				           rationType3 = rationType;
				       }else{
				    	   if(pitemkinds4==null||pitemkinds4.isEmpty()||rationType4.equals(rationType)){
				    		   strQuantity = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getQuantity()+""));
					           getPitemKindByRationType(pitemkinds4, strQuantity, prpPitemKindSchema, format);
					           rationType4 = rationType;
					       }
				       }
			       }
			    }
			 }
		}
		pitemkinds.put(rationType1, pitemkinds1);
		pitemkinds.put(rationType2, pitemkinds2);
		pitemkinds.put(rationType3, pitemkinds3);
		pitemkinds.put(rationType4, pitemkinds4);
	}
	
	/**
	 * Adds one row, scaled to a single unit, to a bucket keyed by kind code. Only rows with a
	 * quantity above zero count. Premium and amount become value/quantity, and a later row with
	 * the same kind code adds its per-unit values onto the stored entry. Example: premium 300 with
	 * quantity 3 is stored as 100.00; a later row of that kind with premium 90 and quantity 3
	 * brings it to 130.00.
	 */
	public void getCitemKindByRationType(Hashtable citemkinds, Double strQuantity, PrpCitemKindSchema prpCitemKindSchema, DecimalFormat format){
		if(prpCitemKindSchema!=null&&strQuantity!=null&&strQuantity>0){
			// The stored entry is the first row of this kind code, already divided, so only the
			// incoming row is divided before adding.
			if(citemkinds.containsKey(prpCitemKindSchema.getKindCode())){
				PrpCitemKindSchema prpCitemKindSchema1 = new PrpCitemKindSchema();
				prpCitemKindSchema1 = (PrpCitemKindSchema)citemkinds.get(prpCitemKindSchema.getKindCode());
				//保费
				prpCitemKindSchema1.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()+""))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema1.getPremium()+""))) + "");
				//保险金额
				prpCitemKindSchema1.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()+""))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema1.getAmount()+""))) + "");
				//单行金额
				if(prpCitemKindSchema.getItemDetailName().indexOf("住院") > -1){
					// Unit amount is summed only when the incoming row's item detail name contains
					// 住院; otherwise the stored unit amount stays as the first row set it. A null
					// item detail name throws NullPointerException here and in the branch below.
					prpCitemKindSchema1.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema1.getUnitAmount()+""))) + "");
				}
				// The entry was fetched by reference and changed in place, so removing it and
				// putting it back leaves the same object under the same kind code.
				citemkinds.remove(prpCitemKindSchema.getKindCode());
				citemkinds.put(prpCitemKindSchema1.getKindCode(), prpCitemKindSchema1);
			} else {
				//单价
				if(prpCitemKindSchema.getItemDetailName().indexOf("住院") > -1){
					// Unit amount must be taken before the amount is replaced below; read
					// afterwards, the amount would already be per unit and would be divided by
					// quantity twice.
					prpCitemKindSchema.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()))/strQuantity) + "");
				} else {
					// Rows whose item detail name lacks 住院 get a unit amount of 0.
					prpCitemKindSchema.setUnitAmount("0");
				}
				//保费
				prpCitemKindSchema.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()+""))/strQuantity) + "");
				//保险金额
				prpCitemKindSchema.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()+""))/strQuantity) + "");
				// The caller's row object itself is stored, so its premium, amount and unit amount
				// stay changed after the call.
				citemkinds.put(prpCitemKindSchema.getKindCode(), prpCitemKindSchema);
			}
		}
	}
	
	/**
	 * Same per-unit merge as getCitemKindByRationType, for T rows, with the same rule that unit
	 * amount is read before amount is replaced.
	 */
	public void getTitemKindByRationType(Hashtable titemkinds, Double strQuantity, PrpTitemKindSchema prpTitemKindSchema, DecimalFormat format){
		if(prpTitemKindSchema!=null&&strQuantity!=null&&strQuantity>0){
			if(titemkinds.containsKey(prpTitemKindSchema.getKindCode())){
				PrpTitemKindSchema prpTitemKindSchema1 = new PrpTitemKindSchema();
				prpTitemKindSchema1 = (PrpTitemKindSchema)titemkinds.get(prpTitemKindSchema.getKindCode());
				//保费
				prpTitemKindSchema1.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()+""))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getPremium()+""))) + "");
				//保险金额
				prpTitemKindSchema1.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()+""))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getAmount()+""))) + "");
				//单行金额
				if(prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1){
					prpTitemKindSchema1.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getUnitAmount()+""))) + "");
				}
				// As in the C helper, this re-stores the same fetched object under its kind code.
				titemkinds.remove(prpTitemKindSchema.getKindCode());
				titemkinds.put(prpTitemKindSchema1.getKindCode(), prpTitemKindSchema1);
			} else {
				//单价
				if(prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1){
					prpTitemKindSchema.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))/strQuantity) + "");
				} else {
					prpTitemKindSchema.setUnitAmount("0");
				}
				//保费
				prpTitemKindSchema.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()+""))/strQuantity) + "");
				//保险金额
				prpTitemKindSchema.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()+""))/strQuantity) + "");
				titemkinds.put(prpTitemKindSchema.getKindCode(), prpTitemKindSchema);
			}
		}
	}
	/**
	 * Same per-unit merge for CP rows; a row with quantity zero or less, or a null row, leaves the
	 * bucket untouched.
	 */
	public void getCPitemKindByRationType(Hashtable cpitemkinds, Double strQuantity, PrpCPitemKindSchema prpCPitemKindSchema, DecimalFormat format){
		if(prpCPitemKindSchema!=null&&strQuantity!=null&&strQuantity>0){
			if(cpitemkinds.containsKey(prpCPitemKindSchema.getKindCode())){
				PrpCPitemKindSchema prpCPitemKindSchema1 = new PrpCPitemKindSchema();
				prpCPitemKindSchema1 = (PrpCPitemKindSchema)cpitemkinds.get(prpCPitemKindSchema.getKindCode());
				//保费
				prpCPitemKindSchema1.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()+""))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getPremium()+""))) + "");
				//保险金额
				prpCPitemKindSchema1.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()+""))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getAmount()+""))) + "");
				//单行金额
				if(prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1){
					prpCPitemKindSchema1.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getUnitAmount()+""))) + "");
				}
				cpitemkinds.remove(prpCPitemKindSchema.getKindCode());
				cpitemkinds.put(prpCPitemKindSchema1.getKindCode(), prpCPitemKindSchema1);
			} else {
				//单价
				if(prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1){
					prpCPitemKindSchema.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))/strQuantity) + "");
				} else {
					prpCPitemKindSchema.setUnitAmount("0");
				}
				//保费
				prpCPitemKindSchema.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()+""))/strQuantity) + "");
				//保险金额
				prpCPitemKindSchema.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()+""))/strQuantity) + "");
				cpitemkinds.put(prpCPitemKindSchema.getKindCode(), prpCPitemKindSchema);
			}
		}
	}
	/**
	 * Same per-unit merge for P rows; the first row of each kind code is stored as given and later
	 * rows add onto it.
	 */
	public void getPitemKindByRationType(Hashtable pitemkinds, Double strQuantity, PrpPitemKindSchema prpPitemKindSchema, DecimalFormat format){
		if(prpPitemKindSchema!=null&&strQuantity!=null&&strQuantity>0){
			if(pitemkinds.containsKey(prpPitemKindSchema.getKindCode())){
				PrpPitemKindSchema prpPitemKindSchema1 = new PrpPitemKindSchema();
				prpPitemKindSchema1 = (PrpPitemKindSchema)pitemkinds.get(prpPitemKindSchema.getKindCode());
				//保费
				prpPitemKindSchema1.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()+""))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getPremium()+""))) + "");
				//保险金额
				prpPitemKindSchema1.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()+""))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getAmount()+""))) + "");
				//单行金额
				if(prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1){
					prpPitemKindSchema1.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))/strQuantity+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getUnitAmount()+""))) + "");
				}
				pitemkinds.remove(prpPitemKindSchema.getKindCode());
				pitemkinds.put(prpPitemKindSchema1.getKindCode(), prpPitemKindSchema1);
			} else {
				//单价
				if(prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1){
					prpPitemKindSchema.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))/strQuantity) + "");
				} else {
					prpPitemKindSchema.setUnitAmount("0");
				}
				//保费
				prpPitemKindSchema.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()+""))/strQuantity) + "");
				//保险金额
				prpPitemKindSchema.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()+""))/strQuantity) + "");
				pitemkinds.put(prpPitemKindSchema.getKindCode(), prpPitemKindSchema);
			}
		}
	}
	 /**
	   *@description  把一个List分成N个List
	   *@param <T>
	   *@return  将一个list平均分成n个list，可根据需要来进行平分
	   */
	  public static <T> List<List<T>> split(List<T> resList, int subListLength) {
	    // Spring's CollectionUtils.isEmpty is true for a null or empty list; that case and a
	    // non-positive length both return a new empty list rather than null.
	    if (CollectionUtils.isEmpty(resList) || subListLength <= 0) {
	      return Lists.newArrayList();
	    }
	    List<List<T>> ret = Lists.newArrayList();
	    int size = resList.size();
	    // When the list fits in one chunk, the input list itself is added, not a copy, so later
	    // changes to it show in the result.
	    if (size <= subListLength) {
	      // 数据量不足 subListLength 指定的大小

	      ret.add(resList);
	    } else {
	      // subListLength is the chunk size, not the number of chunks: 7 elements with length 3
	      // give pre 2 and last 1, so the chunks are [0..2], [3..5] and [6].
	      int pre = size / subListLength;
	      int last = size % subListLength;
	      // 前面pre个集合，每个大小都是 subListLength 个元素
	      for (int i = 0; i < pre; i++) {
	        List<T> itemList = Lists.newArrayList();
	        for (int j = 0; j < subListLength; j++) {
	          // Index i*subListLength+j walks the full chunks in order; with length 3, chunk 1
	          // takes indexes 3, 4 and 5.
	          itemList.add(resList.get(i * subListLength + j));
	        }
	        ret.add(itemList);
	      }
	      // last的进行处理
	      if (last > 0) {
	        List<T> itemList = Lists.newArrayList();
	        for (int i = 0; i < last; i++) {
	          // The remainder starts right after the full chunks, at pre*subListLength, and runs
	          // to the end of the list.
	          itemList.add(resList.get(pre * subListLength + i));
	        }
	        ret.add(itemList);
	      }
	    }
	    // Every chunk except a final shorter one has exactly subListLength elements, and chunks
	    // keep the source order.
	    return ret;
	  }
}
