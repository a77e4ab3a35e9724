/*
 * Maps raw order fields to display states and texts. getOrderStatusText and
 * getOrderStatusWithOrder apply the same ordered checks on pay, order and shipping status. The
 * OrderStatus enum links those states to list titles, request type strings and the integers 1 to
 * 7. The class also decodes the numeric exchange type and status strings, counts goods in an order
 * and formats second-based timestamps.
 */
package com.dorromex.taifushop.utils;

import com.dorromex.taifushop.model.order.GoodsListBean;
import com.dorromex.taifushop.model.order.SPOrder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SPOrderUtils {
	/**
	 * This empty string is what getOrderTypeWithOrderStatus returns for all and for anything
	 * unmatched.
	 */
	public static final String typeAll = "" ;
	public static final String typeWaitPay = "WAITPAY" ;
	public static final String typeWaitSend = "WAITSEND" ;
	public static final String typeWaitReceive = "WAITRECEIVE" ;
	public static final String typeWaitComment = "WAITCCOMMENT" ;
	public static final String typeCommented = "COMMENTED" ;
	public static final String typeReturned = "RETURNED" ;

	/**
	 * Each value() number is the same integer that getOrderStatusByValue maps back to the
	 * constant.
	 */
	public enum OrderStatus{
		waitPay(1, "待付款"),
		waitSend(2, "待发货"),
		waitReceive(3, "待收货"),
		waitComment(4, "待评价"),
		commented(5, "已评价"),
		returned(6, "已退货"),
		all (7, "我的订单");

		private int value = 0;

		private String name;

		private OrderStatus(int value, String name) {
			this.name = name;
			this.value = value;
		}

		public int value() {
			return this.value;
		}
	}

	public final String typeCanceled = "CANCEL";
	public final String typeFinished = "FINISH";

	/**
	 * The checks run in order and the first match wins. A "cod" order with pay_status 0 and
	 * order_status 0 therefore still reads 待支付.
	 */
	public static String getOrderStatusText(SPOrder order) {
		if (order.getPay_status() == 0 && order.getOrder_status() == 0) { // 未付款
			return "待支付";
		} else if ((order.getPay_status() == 1 || order.getPay_code().equals("cod")) && order.getOrder_status() == 0 &&
				order.getShipping_status() == 0) {
			// 待发货
			return "待发货";
		} else if (order.getShipping_status() == 1 && order.getOrder_status() == 0) {
			// 待收货
			return "待收货";
		} else if (order.getOrder_status() == 1) {
			// order_status 1 gives this result whatever the pay and shipping fields hold.
			return "待评价";
		} else if (order.getOrder_status() == 4) {
			return "已评价";
		}
		// Reached for combinations such as order_status 0 with shipping_status 2, or order_status
		// 2 or 3.
		return "其它";
	}

	/**
	 * Mirrors getOrderStatusText branch by branch, falling back to all. It never yields returned.
	 */
	public static OrderStatus getOrderStatusWithOrder(SPOrder order) {
		OrderStatus status = OrderStatus.all;
		if (order.getPay_status() == 0 && order.getOrder_status() == 0) { // 未付款
			status = OrderStatus.waitPay;
		} else if ((order.getPay_status() == 1 || order.getPay_code().equals("cod")) && order.getOrder_status() == 0 &&
				order.getShipping_status() == 0) {
			// 待发货
			status = OrderStatus.waitSend;
		} else if (order.getShipping_status() == 1 && order.getOrder_status() == 0) {
			// 待收货
			status = OrderStatus.waitReceive;
		} else if (order.getOrder_status() == 1) {
			status = OrderStatus.waitComment;
		} else if (order.getOrder_status() == 4) {
			status = OrderStatus.commented;
		}
		return status;
	}

	public static String getOrderTitlteWithOrderStatus(OrderStatus orderStatus) {
		String title = "我的订单";
		// A null orderStatus throws here, because switching on a null enum fails before any case
		// is matched.
		switch (orderStatus) {
			case waitPay:
				title = "待付款";
				break;
			case waitSend:
				title = "待发货";
				break;
			case waitReceive:
				title = "待收货";
				break;
			case waitComment:
				title = "待评价";
				break;
			case commented:
				title = "已评价";
				break;
			case returned:
				title = "已退货";
				break;
			case all:
				title = "我的订单";
				break;
			default:
				title = "我的订单";
				break;
		}
		return title;
	}

	public static String getOrderTypeWithOrderStatus(OrderStatus orderStatus) {
		String type = "";
		switch (orderStatus) {
			case waitPay:
				type = typeWaitPay;
				break;
			case waitSend:
				type = typeWaitSend;
				break;
			case waitReceive:
				type = typeWaitReceive;
				break;
			case waitComment:
				type = typeWaitComment;
				break;
			case commented:
				type = typeCommented;
				break;
			case returned:
				type = typeReturned;
				break;
			case all:
				type = typeAll;
				break;
			default:
				type = typeAll;
				break;
		}
		return type;
	}

	/**
	 * Inverse of OrderStatus.value(). Numbers outside 1 to 7 fall back to all.
	 */
	public static OrderStatus getOrderStatusByValue(int value) {
		OrderStatus orderStatus;
		switch (value) {
			case 1:
				orderStatus = OrderStatus.waitPay;
				break;
			case 2:
				orderStatus = OrderStatus.waitSend;
				break;
			case 3:
				orderStatus = OrderStatus.waitReceive;
				break;
			case 4:
				orderStatus = OrderStatus.waitComment;
				break;
			case 5:
				orderStatus = OrderStatus.commented;
				break;
			case 6:
				orderStatus = OrderStatus.returned;
				break;
			case 7:
				orderStatus = OrderStatus.all;
				break;
			default:
				orderStatus = OrderStatus.all;
				break;
		}
		return orderStatus;
	}

	public static String getExchangeTypeNameWithType(String type) {
		String name = "";
		// The string is parsed and unboxed, so null or non-numeric input throws
		// NumberFormatException. "0" gives 退货 and "1" gives 换货.
		switch (Integer.valueOf(type)) {
			case 0:
				name = "退货";
				break;
			case 1:
				name = "换货";
				break;
			default:
				name = "";
				break;
		}
		return name;
	}

	public static String getExchangeStatusNameWithStatus(String status) {
		String name = "未知";
		// Parses the same way as getExchangeTypeNameWithType and throws on a non-numeric status.
		// Numbers other than 0, 1 and 2 give 未知.
		switch (Integer.valueOf(status)) {
			case 0:
				name = "申请中";
				break;
			case 1:
				name = "处理中";
				break;
			case 2:
				name = "已完成";
				break;
			default:
				name = "未知";
				break;
		}
		return name;
	}

	/**
	 * 获得一个订单里面的商品件数
	 */
	public static int getProductCount(SPOrder order) {
		int count = 0;
		// A null order, a null goods list or an empty goods list all give 0.
		if (order == null || order.getGoods_list() == null || order.getGoods_list().size() < 1) {
			return count;
		}
		for (GoodsListBean product : order.getGoods_list()) {
			// Sums quantities rather than lines, so two lines with goods_num 2 and 3 give 5.
			count += product.getGoods_num();
		}
		return count;
	}

	public static String stampToDate(String s) {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long lt = new Long(s);
		// The input is in seconds, so it is multiplied by 1000 for Date. "0" formats as
		// "1970-01-01 00:00" when the default time zone is UTC, and a non-numeric s throws
		// NumberFormatException.
		Date date = new Date(lt * 1000);
		res = simpleDateFormat.format(date);
		return res;
	}
}
