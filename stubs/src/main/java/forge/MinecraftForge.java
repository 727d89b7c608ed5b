package forge;

import java.util.ArrayList;
import java.util.List;

import unnamed.aan;
import unnamed.ama;
import unnamed.yr;
import unnamed.yw;

/** Plain stand-in of Forge: the minecart registry, minecart handlers and render-last handlers. */
public class MinecraftForge {
	private static final List<Class> cartClasses = new ArrayList<Class>();
	private static final List<aan> cartItems = new ArrayList<aan>();
	public static final List<IMinecartHandler> minecartHandlers = new ArrayList<IMinecartHandler>();
	public static final List<IRenderWorldLastHandler> renderLastHandlers = new ArrayList<IRenderWorldLastHandler>();

	static {
		registerMinecart(ama.class, new aan(yr.az));
		registerMinecart(ama.class, new aan(yr.aN));
		registerMinecart(ama.class, new aan(yr.aO));
	}

	public static void registerMinecart(Class cart, aan item) {
		cartClasses.add(cart);
		cartItems.add(item);
	}

	public static aan getItemForCart(ama cart) {
		int i = cartClasses.indexOf(cart.getClass());
		// Only the cart's class picks the item here, so any ama gets the first of the three items
		// registered for that class; Forge also matches the cart's type.
		return i < 0 ? null : cartItems.get(i).k();
	}

	/** The cart class that a cart item places, or null. */
	public static Class getCartClassForItem(aan item) {
		for (int i = 0; i < cartItems.size(); i++) {
			if (cartItems.get(i).a(item)) {
				return cartClasses.get(i);
			}
		}
		return null;
	}

	public static List getAllCartItems() {
		List list = new ArrayList();
		for (aan item : cartItems) {
			list.add(item.k());
		}
		return list;
	}

	public static void registerMinecartHandler(IMinecartHandler handler) {
		minecartHandlers.add(handler);
	}

	public static void registerRenderWorldLastHandler(IRenderWorldLastHandler handler) {
		renderLastHandlers.add(handler);
	}

	public static void onMinecartUpdate(ama cart, int x, int y, int z) {
		for (IMinecartHandler h : minecartHandlers) {
			h.onMinecartUpdate(cart, x, y, z);
		}
	}

	/** False when a handler took the click. */
	public static boolean onMinecartInteract(ama cart, yw player) {
		boolean canceled = true;
		for (IMinecartHandler h : minecartHandlers) {
			canceled = h.onMinecartInteract(cart, player, canceled);
		}
		return canceled;
	}
}
