package unnamed;

/** The cargo manager's screen. */
public class GuiCargo extends vp {
     private TileEntityCargo cargo;

     public GuiCargo(aak inv, TileEntityCargo cargo) {
          this.cargo = cargo;
     }
}
