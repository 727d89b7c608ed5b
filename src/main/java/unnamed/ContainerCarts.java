package unnamed;

/** The cart manager screen's container. */
public class ContainerCarts extends dd {
     public ContainerCarts(aak inv, TileEntityCarts carts) {
     }
}
