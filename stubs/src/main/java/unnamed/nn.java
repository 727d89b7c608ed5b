package unnamed;

import java.util.Random;

/** Plain stand-in of the game: an entity. */
public abstract class nn {
	public xd k;
	public double o, p, q;
	public double r, s, t;
	public Random U = new Random();
	public boolean G;
	public float H;
	public float yaw;
	/** Rider of this entity, and the entity this one rides. */
	public nn i, j;
	public wu y;
	protected float width = 0.6F, height = 1.8F;

	public nn(xd world) {
		k = world;
		setPosition(0, 0, 0);
	}

	public void setPosition(double x, double y, double z) {
		o = x;
		p = y;
		q = z;
		this.y = wu.b(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	public void c(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		this.yaw = yaw;
	}

	/** One tick; a rider follows what it rides. */
	public void onUpdate() {
		if (j != null) {
			if (j.G) {
				h(j);
			} else {
				setPosition(j.o, j.p + 0.6, j.q);
			}
		}
	}

	/** Removes the entity from the world. */
	public void A() {
		G = true;
	}

	public float I() {
		return height * 0.85F;
	}

	/** Mounts the entity, or gets off it when already riding it. */
	public void h(nn entity) {
		if (j == entity) {
			entity.i = null;
			j = null;
			setPosition(entity.o, entity.p + 1, entity.q);
			return;
		}
		if (j != null) {
			j.i = null;
		}
		if (entity.i != null) {
			entity.i.j = null;
		}
		j = entity;
		entity.i = this;
	}

	public boolean attackEntityFrom(nn source, int damage) {
		return false;
	}

	/** Right-clicked by a player; true when the click was used. */
	public boolean interact(yw player) {
		return false;
	}

	public double distanceSqTo(nn e) {
		return (o - e.o) * (o - e.o) + (p - e.p) * (p - e.p) + (q - e.q) * (q - e.q);
	}

	public void writeToNBT(ady tag) {
		tag.a("id", ModLoader.entityName(getClass()));
		// Position and motion are saved as separate doubles here, unlike the game, which saves
		// them as Pos and Motion list tags.
		tag.a("PosX", o);
		tag.a("PosY", p);
		tag.a("PosZ", q);
		tag.a("MotionX", r);
		tag.a("MotionY", s);
		tag.a("MotionZ", t);
		writeEntityToNBT(tag);
	}

	public void readFromNBT(ady tag) {
		setPosition(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"));
		r = tag.getDouble("MotionX");
		s = tag.getDouble("MotionY");
		t = tag.getDouble("MotionZ");
		readEntityFromNBT(tag);
	}

	protected void writeEntityToNBT(ady tag) {
	}

	protected void readEntityFromNBT(ady tag) {
	}

	/** Recreates a saved entity from its registered name. */
	public static nn createFromNBT(ady tag, xd world) {
		try {
			nn e = ModLoader.entityClass(tag.j("id")).getConstructor(xd.class).newInstance(world);
			e.readFromNBT(tag);
			return e;
		} catch (Exception ex) {
			// A failure is thrown here, unlike the game, which logs it and gives null.
			throw new RuntimeException(ex);
		}
	}
}
